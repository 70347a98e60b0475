/*
 * Drives a treadmill link over Bluetooth LE by reacting to GATT broadcasts and answering with byte
 * frames written through the shared EsLinkerServiceConstant.bluetoothLeService. onReceive keeps
 * the context, updates the shared connection flags, reconnects on disconnect, and schedules work
 * on two Handlers when services are discovered or certain frames arrive. woshouHandler runs a
 * sequence of writes keyed by msg.what, where some steps queue the next one and cancel a pending
 * step 1. getSpeedSlopeHandler re-sends every 500 ms while the shared speed or incline flags stay
 * false. State is shared through static fields of EsLinkerServiceConstant and the mContext
 * captured by the latest onReceive call.
 */
package com.app.fitplus.ui.device.device2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;
import com.app.fitplus.utils.LoggerReport;

import java.util.Arrays;

public class ServiceDiscoverReceiver extends BroadcastReceiver {
    private static final String TAG = "ServiceDiscoverReceiver";
    /**
     * Assigned on every onReceive call; the woshouHandler steps that broadcast read it, so they
     * depend on onReceive having run first.
     */
    private Context mContext;
    /**
     * Read and reset by getSpeedSlopeHandler: when it is false on entry the speed check is skipped
     * and only the incline check runs. The handler sets it back to true before leaving on every
     * path.
     */
    public boolean isChange = true;


    /**
     * Built with the no-argument Handler constructor, so it posts to the Looper of the thread that
     * creates the receiver. It ignores msg.what, so messages 4 and 5 run the same logic.
     */
    Handler getSpeedSlopeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LoggerReport.addLoggerFile(TAG + " getSpeedSlopeHandler");
            byte[] data ;
            // Example: with isChange true, isReceiveSpeed false and a service present, the flag
            // goes false and then back to true, a write is sent and message 4 is queued 500 ms
            // later. This repeats every half second until isReceiveSpeed turns true.
            if (isChange) {
                isChange = false;
                if (!EsLinkerServiceConstant.isReceiveSpeed && EsLinkerServiceConstant.bluetoothLeService != null) {
                    isChange = true;
                    data = new byte[]{};
                    EsLinkerServiceConstant.bluetoothLeService.WriteValue(data);
                    getSpeedSlopeHandler.sendEmptyMessageDelayed(4, 500);
                    LoggerReport.addLoggerFile(TAG + " isReceiveSpeed");
                    LoggerReport.addLoggerFile(TAG + " isReceiveSpeed value: " + Arrays.toString(data));
                    return;
                }
            }

            // Reached when the speed branch did not return. Restores the flag so the next run
            // checks speed again, then the incline check decides whether to keep polling with
            // message 5.
            isChange = true;
            if (!EsLinkerServiceConstant.isInclineAvailable  && EsLinkerServiceConstant.bluetoothLeService != null) {
                data = new byte[]{};
                EsLinkerServiceConstant.bluetoothLeService.WriteValue(data);
                LoggerReport.addLoggerFile(TAG + " isInclineAvailable");
                getSpeedSlopeHandler.sendEmptyMessageDelayed(5, 500);
                LoggerReport.addLoggerFile(TAG + " isInclineAvailable value: " + Arrays.toString(data));
            }
        }
    };
    /**
     * Guards the three-byte 0x02 0x01 branch in onReceive; it is set there and cleared 3000 ms
     * later by a posted Runnable.
     */
    private boolean connecting = false;
    /**
     * Steps are keyed by msg.what: step 1 is queued 300 ms after service discovery, step 2 queues
     * step 3 after 1000 ms, and step 4 queues step 5 after 1000 ms. Every step catches and logs
     * its own exception, so a null service or context stops only that step.
     */
    Handler woshouHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LoggerReport.addLoggerFile(TAG + " woshouHandler value: " + msg.what);
            if (msg.what == 1) {
                LoggerReport.addLoggerFile(TAG + " woshouHandler msg.what value: " + 1);
                try {
                    byte[] data = new byte[]{};
                    // Only step 1 checks for a null service; the later steps rely on their catch
                    // blocks instead.
                    if (EsLinkerServiceConstant.bluetoothLeService != null) {
                        EsLinkerServiceConstant.bluetoothLeService.WriteValue(data);
                    }
                } catch (Exception e) {
                    LoggerReport.addLoggerFile(TAG + " woshouHandler Exception " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            } else if (msg.what == 2) {
                LoggerReport.addLoggerFile(TAG + " woshouHandler msg.what value: " + 2);
                try {
                    byte[] valueBytes = new byte[6];
                    valueBytes[0] = (byte) 0x08;
                    valueBytes[1] = (byte) 0x04;
                    valueBytes[2] = (byte) 0x01;
                    valueBytes[5] = (byte) 0x01;
                    String valueStr = Arrays.toString(valueBytes);
                    Log.d("", "HNAD-SAKE: ");
                    EsLinkerServiceConstant.bluetoothLeService.WriteValue(valueBytes);
                    LoggerReport.addLoggerFile(TAG + " woshouHandler handshake value: " + valueStr);
                    LoggerReport.addLoggerFile(TAG + " woshouHandler handshake strvalue: " + Arrays.toString(valueBytes));
                    // Drops any step 1 still waiting from service discovery, so it cannot write
                    // after this frame.
                    woshouHandler.removeMessages(1);
                    woshouHandler.sendEmptyMessageDelayed(3, 1000);
                    mContext.sendBroadcast(new Intent("com.app.treadmill.connected"));
                } catch (Exception e) {
                    LoggerReport.addLoggerFile(TAG + " woshouHandler handshake Exception: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }

            } else if (msg.what == 3) {
                LoggerReport.addLoggerFile(TAG + " woshouHandler msg.what value: " + 3);
                try {
                    byte[] by = new byte[6];
                    by[0] = (byte) 0x09;
                    by[1] = (byte) 0x01;
                    by[2] = (byte) 0x02;
                    String valueStr = Arrays.toString(by);

                    EsLinkerServiceConstant.bluetoothLeService.WriteValue(by);
                    LoggerReport.addLoggerFile(TAG + " woshouHandler handshake  inclineDD value: " + valueStr);
                    woshouHandler.removeMessages(1);
                    // Marks the link connected and hands over to the speed and incline polling on
                    // the other handler after 500 ms.
                    EsLinkerServiceConstant.isConnected = true;
                    mContext.sendBroadcast(new Intent("com.app.treadmill.connected"));
                    getSpeedSlopeHandler.sendEmptyMessageDelayed(4, 500);

                } catch (Exception e) {
                    LoggerReport.addLoggerFile(TAG + " woshouHandler inclineValidate Exception: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            } else if (msg.what == 4) {
                LoggerReport.addLoggerFile(TAG + " woshouHandler msg.what value: " + 4);
                try {
                    woshouHandler.removeMessages(1);
                    byte[] b = new byte[5];
                    // command header, then the level followed by two XOR check bytes
                    b[0] = (byte) 0x08;
                    b[1] = (byte) 0x03;
                    // arg1 is cut to its low byte, so 300 becomes 44. Each check byte is that byte
                    // XORed with a fixed value: for arg1 10 (0x0A), 10 ^ 245 is 0xFF (stored as
                    // -1) and 10 ^ 66 is 72. A message sent empty has arg1 0, which gives 0, -11,
                    // 66.
                    byte speedLevel = (byte) msg.arg1;
                    byte checkLevel = (byte) (speedLevel ^ 245);
                    byte checkLevel2 = (byte) (speedLevel ^ 66);
                    b[2] = speedLevel;
                    b[3] = checkLevel;
                    b[4] = checkLevel2;
                    EsLinkerServiceConstant.bluetoothLeService.WriteValue(b);
                    LoggerReport.addLoggerFile(TAG + " woshouHandler handshake  WriteValue value: " + Arrays.toString(b));
                    mContext.sendBroadcast(new Intent("com.app.treadmill.connected"));
                    // Follows the level frame with step 5 one second later.
                    woshouHandler.sendEmptyMessageDelayed(5, 1000);

                } catch (Exception e) {
                    LoggerReport.addLoggerFile(TAG + " woshouHandler sendEmptyMessageDelayed Exception: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }

            } else if (msg.what == 5) {
                LoggerReport.addLoggerFile(TAG + " woshouHandler msg.what value: " + 5);
                try {
                    // Same six-byte frame as step 3 and the six-byte reply branch in onReceive;
                    // bytes 3 to 5 stay zero from array initialisation.
                    byte[] data = new byte[6];
                    data[0] = (byte) 0x09;
                    data[1] = (byte) 0x01;
                    data[2] = (byte) 0x02;
                    LoggerReport.addLoggerFile(TAG + " woshouHandler inclineValidate : " + Arrays.toString(data));
                    EsLinkerServiceConstant.bluetoothLeService.WriteValue(data);
                } catch (Exception e) {
                    LoggerReport.addLoggerFile(TAG + " woshouHandler inclineValidate Exception: " + e.getLocalizedMessage());
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent_received) {
        String action = intent_received.getAction();
        LoggerReport.addLoggerFile(TAG + " onReceive action " + action);
        if (!TextUtils.isEmpty(action)) {
            Log.d("ACTION", "" + action);
        }
        // Replaced on each call, so the handlers broadcast through the latest receiving context.
        mContext = context;


        if ("com.app.bluetooth.treadmill.ACTION_GATT_CONNECTED".equals(action)) {
            EsLinkerServiceConstant.isConnected = true;

            LoggerReport.addLoggerFile(TAG + " onReceive action ACTION_GATT_CONNECTED " + "com.app.bluetooth.treadmill.ACTION_GATT_CONNECTED");

        } else if ("com.app.bluetooth.treadmill.ACTION_GATT_DISCONNECTED".equals(action)) {

            LoggerReport.addLoggerFile(TAG + " onReceive action ACTION_GATT_DISCONNECTED " + "com.app.bluetooth.treadmill.ACTION_GATT_DISCONNECTED");
            try {

                EsLinkerServiceConstant.isConnected = false;
                EsLinkerServiceConstant.isStart = false;
                // Reconnects only when the service exists and an address was stored. The
                // disconnected broadcast goes out either way unless something before it throws.
                if (EsLinkerServiceConstant.bluetoothLeService != null && !TextUtils.isEmpty(EsLinkerServiceConstant.mapAddressOfEsLinker)) {

                    EsLinkerServiceConstant.bluetoothLeService.connect(EsLinkerServiceConstant.mapAddressOfEsLinker);
                    LoggerReport.addLoggerFile(TAG + " EsLinkerServiceConstant.mapAddressOfEsLinkern " + EsLinkerServiceConstant.mapAddressOfEsLinker);

                }
                context.sendBroadcast(new Intent("com.app.treadmill.disconnected"));

            } catch (Exception e) {
                LoggerReport.addLoggerFile(TAG + " onReceive action exception " + e.getLocalizedMessage());
                e.printStackTrace();
            }
        } else if ("com.app.bluetooth.treadmill.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            LoggerReport.addLoggerFile(TAG + " onReceive AppConstant.ES_LINKER_ACTION.ACTION_GATT_SERVICES_DISCOVERED");
            // Starts the handshake sequence with step 1 after 300 ms.
            woshouHandler.sendEmptyMessageDelayed(1, 300);

        } else if ("com.app.bluetooth.treadmill.ACTION_DATA_AVAILABLE".equals(action)) {
            LoggerReport.addLoggerFile(TAG + " onReceive AppConstant.ES_LINKER_ACTION.ACTION_DATA_AVAILABLE");
            // A missing extra ends handling. Each length check below is tested on its own, so one
            // frame can match more than one branch.
            byte[] data = intent_received.getByteArrayExtra("com.app.bluetooth.treadmill.EXTRA_DATA");
            if (data == null) {
                return;
            }


            if (data.length >= 2) {
                // Any frame of two or more bytes starting 0x08 0x04 starts speed polling. A
                // six-byte one whose last byte is not 0xff also matches the branch further down,
                // so two message 4s get queued and the polling logic runs twice.
                if (data[0] == (byte) 0x08 && data[1] == (byte) 0x04) {

                    getSpeedSlopeHandler.sendEmptyMessageDelayed(4, 500);

                }
            }
            if (data.length == 5) {
                if (data[0] == (byte) 0x08 && data[1] == (byte) 0x03) {
                    if (EsLinkerServiceConstant.bluetoothLeService != null) {
                        byte[] values = new byte[]{};
                        EsLinkerServiceConstant.bluetoothLeService.WriteValue(values);
                    }
                }
            }
            if (data.length == 6) {
                // Six-byte frames starting 0x08 with a last byte other than 0xff get the same
                // reply as woshouHandler step 3, but immediately and without cancelling a pending
                // step 1.
                if (data[0] == (byte) 0x08 && data[5] != (byte) 0xff) {
                    LoggerReport.addLoggerFile(TAG + " onReceive data.length == 6 ");
                    try {
                        byte[] by = new byte[6];
                        by[0] = (byte) 0x09;
                        by[1] = (byte) 0x01;
                        by[2] = (byte) 0x02;
                        String valueStr = Arrays.toString(by);
                        EsLinkerServiceConstant.bluetoothLeService.WriteValue(by);
                        LoggerReport.addLoggerFile(TAG + " woshouHandler handshake  inclineDD value: " + valueStr);

                        EsLinkerServiceConstant.isConnected = true;
                        mContext.sendBroadcast(new Intent("com.app.treadmill.connected"));
                        getSpeedSlopeHandler.sendEmptyMessageDelayed(4, 500);

                    } catch (Exception e) {
                        LoggerReport.addLoggerFile(TAG + " woshouHandler inclineValidate Exception: " + e.getLocalizedMessage());
                        e.printStackTrace();
                    }
                }
            }
            if (data.length == 3) {

                // The frame 0x08 0x01 0xff is only logged.
                if (data[0] == (byte) 0x08 && data[1] == (byte) 0x01 && data[2] == (byte) 0xff) {
                    LoggerReport.addLoggerFile(TAG + " onReceive data[0]");

                } else if (data[0] == (byte) 0x02 && data[1] == (byte) 0x01) {
                    // Acts at most once per 3 seconds while not connected; the anonymous Handler
                    // posts on the current thread's Looper to clear the flag.
                    if (!EsLinkerServiceConstant.isConnected && !connecting) {
                        LoggerReport.addLoggerFile(TAG + " onReceive data[0] else");
                        connecting = true;
                        // allow a new connection attempt after a short pause
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                connecting = false;
                            }
                        }, 3000);
                    }
                }
            }
        }
    }

}
