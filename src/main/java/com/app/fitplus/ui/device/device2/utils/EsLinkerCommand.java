/*
 * Turns one incoming byte packet from the treadmill link into updates of the static state in
 * EsLinkerServiceConstant and into broadcast intents that other components listen for.
 * checkCommand logs the packet first and then runs it through separate checks. One check is a
 * six-byte handshake that is echoed back. Another is a single else-if chain keyed on the first two
 * or three bytes. After the chain come trailing checks for the speed range, incline availability
 * and heart rate. The checks don't exclude one another, so one packet can match more than one of
 * them.
 */
package com.app.fitplus.ui.device.device2.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.app.fitplus.utils.LoggerReport;

import java.util.Arrays;

public class EsLinkerCommand {
    public static void checkCommand(Context context, byte[] values) {
        try {
            // Arrays.toString gives "null" for a null array, so the logging runs even for a null
            // packet; the null check comes after it.
            String inComingCommand = Arrays.toString(values);
            LoggerReport.addLoggerFile("INCOMING COMMAND : " + inComingCommand);
            Log.d("INCOMING COMMAND", "checkCommand" + inComingCommand);
        } catch (Exception e) {
            e.printStackTrace();
            LoggerReport.addLoggerFile("EXCEPTION COMMAND : " + e.getMessage());
        }

        if (values != null) {
            // The handshake must match all six bytes exactly; a longer packet with the same prefix
            // is not echoed.
            if (values.length == 6 && values[0] == (byte) 0x08 && values[1] == (byte) 0x04
                    && values[2] == (byte) 0x01 && values[3] == (byte) 0x00
                    && values[4] == (byte) 0x00 && values[5] == (byte) 0x01) {
                //echo the command back and start the timer
                if (EsLinkerServiceConstant.bluetoothLeService != null)
                    EsLinkerServiceConstant.bluetoothLeService.WriteValue(new byte[]{(byte) 0x08, (byte) 0x04, (byte) 0x01, (byte) 0x00, (byte) 0x00, (byte) 0x01});
                // The timer broadcast is sent even when no service is set and the echo was
                // skipped.
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_TIMER_START));
            }


            // Packets 05 01 xx use the third byte as the action: 01 start, 02 stop, 03 speed up,
            // 04 speed down, 05 incline up, 06 incline down; each length check keeps short packets
            // from reading past the array.
            if (values.length >= 3 && values[0] == (byte) 0x05 && values[1] == (byte) 0x01 && values[2] == (byte) 0x01) {
                //start running belt
                EsLinkerServiceConstant.isStart = true;
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_APP_TREADMILL_START));
            } else if (values.length >= 3 && values[0] == (byte) 0x05 && values[1] == (byte) 0x01 && values[2] == (byte) 0x02) {
                //stop running belt
                EsLinkerServiceConstant.isStart = false;
                // Start and stop send the same action, so receivers tell them apart only by
                // reading isStart.
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_APP_TREADMILL_START));
            } else if (values.length >= 3 && values[0] == (byte) 0x05 && values[1] == (byte) 0x01 && values[2] == (byte) 0x03) {
                //increase treadmill speed
                if (EsLinkerServiceConstant.speed < EsLinkerServiceConstant.MAX_SPEED) {
                    // Speed is in tenths, so one step is 0.1 on the display; with MAX_SPEED 150, a
                    // speed of 149 becomes 150 and a further step is ignored.
                    EsLinkerServiceConstant.speed = EsLinkerServiceConstant.speed + 1;
                }
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SPEED));
            } else if (values.length >= 3 && values[0] == (byte) 0x05 && values[1] == (byte) 0x01 && values[2] == (byte) 0x04) {
                //decrease treadmill speed
                if (EsLinkerServiceConstant.speed > EsLinkerServiceConstant.MIN_SPEED) {
                    // The lower bound is MIN_SPEED, so a speed of 11 drops to 10 and then stays
                    // there while MIN_SPEED is 10.
                    EsLinkerServiceConstant.speed = EsLinkerServiceConstant.speed - 1;
                }
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SPEED));
            } else if (values.length >= 3 && values[0] == (byte) 0xe0 && values[1] == (byte) 0x01) {
                //set treadmill speed
                EsLinkerServiceConstant.speed = values[2] & 0xFF;
                // Speed was set from the third byte masked with 0xFF, so 0xC8 reads as 200, not
                // -56; no MIN_SPEED or MAX_SPEED limit applies to this set command.
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SPEED));

            } else if (values.length >= 3 && values[0] == (byte) 0x05 && values[1] == (byte) 0x01 && values[2] == (byte) 0x05) {
                //increase treadmill slope
                if (EsLinkerServiceConstant.incline < EsLinkerServiceConstant.MAX_INCLINE) {
                    // Incline uses the same tenths scale; a step up is skipped once incline
                    // reaches MAX_INCLINE.
                    EsLinkerServiceConstant.incline = EsLinkerServiceConstant.incline + 1;
                }
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SLOPE));
            } else if (values.length >= 3 && values[0] == (byte) 0x05 && values[1] == (byte) 0x01 && values[2] == (byte) 0x06) {
                //decrease treadmill slope
                if (EsLinkerServiceConstant.incline > 0) {
                    // Decreasing stops at 0, not at MIN_INCLINE.
                    EsLinkerServiceConstant.incline = EsLinkerServiceConstant.incline - 1;
                }
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SLOPE));
            } else if (values.length >= 3 && values[0] == (byte) 0xe1 && values[1] == (byte) 0x01) {
                //value of set slope
                EsLinkerServiceConstant.incline = values[2];
                // Incline takes the signed byte here, without the 0xFF mask used for speed, so
                // 0x80 and above give negative values.
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SLOPE));
            } else if (values.length >= 3 && values[0] == (byte) 0x02 && values[1] == (byte) 0x01) {
                //heart rate
                Log.d("HHHH", "TREAD-MILL DATA :: ");
                // Heart rate is masked into 0 to 255 and no broadcast is sent, so readers must
                // poll the field.
                EsLinkerServiceConstant.heartRate = values[2] & 0xFF;
            } else if (values.length >= 3 && values[0] == (byte) 0x09 && values[1] == (byte) 0x01) {
                //value of max slope
                EsLinkerServiceConstant.MAX_INCLINE = values[2];
            } else if (values.length >= 3 && values[0] == (byte) 0x03 && values[1] == (byte) 0x01) {
                //error code and disconnect
                EsLinkerServiceConstant.faultCode = values[2];
                // The fault code is always stored. The disconnect broadcast goes out only while a
                // service exists and a run is in progress, and isStart is cleared first, so
                // repeated fault packets send one broadcast.
                if (EsLinkerServiceConstant.bluetoothLeService != null && EsLinkerServiceConstant.isStart) {
                    EsLinkerServiceConstant.isStart = false;
                    context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_DISCONNECT_SWITCH));

                }
            }

            // This check sits outside the chain. MIN_SPEED takes the signed byte, while MAX_SPEED
            // is lifted by 256 when negative: 0x96 reads as -106 and becomes 150.
            if ((values.length >= 4 && values[0] == (byte) 0x09 && values[1] == (byte) 0x02)) {
                EsLinkerServiceConstant.MIN_SPEED = values[2];
                EsLinkerServiceConstant.MAX_SPEED = values[3];
                if (values[3] < 0) {
                    EsLinkerServiceConstant.MAX_SPEED = values[3] + 256;
                }
                // isReceiveSpeed marks that the device has reported its speed range.
                EsLinkerServiceConstant.isReceiveSpeed = true;

            }

            // The next check matches every 09 01 packet, so for third bytes 0x12 and 0x0F both
            // blocks run and ACTION_RECEIVE_SLOPE is broadcast twice.
            if (values.length >= 3 && values[0] == (byte) 0x09 && values[1] == (byte) 0x01 && (values[2] == (byte) 0x12 || values[2] == (byte) 0x0F)) {
                LoggerReport.addLoggerFile("INCOMING COMMAND for Inclince: ");
                EsLinkerServiceConstant.isInclineAvailable = true;
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SLOPE));
            }
            if (values.length >= 3 && values[0] == (byte) 0x09 && values[1] == (byte) 0x01) {
                LoggerReport.addLoggerFile("INCOMING COMMAND for Inclince: ");
                EsLinkerServiceConstant.isInclineAvailable = true;
                context.sendBroadcast(new Intent(EsLinkerServiceConstant.ACTION_RECEIVE_SLOPE));
            }
            // Only a non-zero reading is assigned here.
            if (values.length >= 3 && values[0] == (byte) 0x02 && values[1] == (byte) 0x01 && values[2] != (byte) 0x00) {
                EsLinkerServiceConstant.heartRate = values[2] & 0xFF;
            }
        }
    }
}
