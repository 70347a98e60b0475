/*
 * Tests drive the ESLinker treadmill code through the static fields of EsLinkerServiceConstant.
 * checkCommand and the service's onFrame read incoming frames and change fields such as isStart,
 * speed, MAX_SPEED and isConnected. The control screen and ControlTimerTask send frames out
 * through whichever service is held in bluetoothLeService. That state is static and shared between
 * tests, so each test first sets the flags it relies on and ends by clearing bluetoothLeService,
 * and isConnected where it set it. recordWrites installs a service subclass that keeps written
 * frames, so outgoing bytes can be compared exactly.
 */
package com.app.fitplus.ui.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RobolectricTestRunner;

import com.app.fitplus.ui.device.device2.EsLinkerControlActivity;
import com.app.fitplus.ui.device.device2.service.EsLinkerService;
import com.app.fitplus.ui.device.device2.timer.ControlTimerTask;
import com.app.fitplus.ui.device.device2.utils.EsLinkerCommand;
import com.app.fitplus.ui.device.device2.utils.EsLinkerServiceConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** ESLinker: the frames the treadmill sends move the shared machine state; the link service parses them. */
@RunWith(RobolectricTestRunner.class)
public class EsLinkerCommandTest {

    @Test
    public void framesStartStopAndStepSpeedWithinLimits() {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // Speed starts at MAX_SPEED, so the next frame shows that speed is held at the maximum
        // rather than passing it, and the frame after takes it to MAX_SPEED - 1.
        EsLinkerServiceConstant.speed = EsLinkerServiceConstant.MAX_SPEED;
        EsLinkerCommand.checkCommand(c, new byte[]{0x05, 0x01, 0x01});
        assertTrue(EsLinkerServiceConstant.isStart);
        EsLinkerCommand.checkCommand(c, new byte[]{0x05, 0x01, 0x03});
        assertEquals(EsLinkerServiceConstant.MAX_SPEED, EsLinkerServiceConstant.speed);
        EsLinkerCommand.checkCommand(c, new byte[]{0x05, 0x01, 0x04});
        assertEquals(EsLinkerServiceConstant.MAX_SPEED - 1, EsLinkerServiceConstant.speed);
        // The last byte 0x96 is 150, and after this frame MAX_SPEED reads 150. Because MAX_SPEED
        // is a static field that this frame changes, later tests see the new value.
        EsLinkerCommand.checkCommand(c, new byte[]{0x09, 0x02, 0x0A, (byte) 0x96});
        assertEquals(150, EsLinkerServiceConstant.MAX_SPEED);
        EsLinkerCommand.checkCommand(c, new byte[]{0x05, 0x01, 0x02});
        assertFalse(EsLinkerServiceConstant.isStart);
    }

    @Test
    public void linkServiceParsesFramesAndCompletesTheHandshake() {
        // Building through Robolectric runs create() before any frame arrives, and the service is
        // made the shared one so the handshake's replies go through it.
        EsLinkerService service = Robolectric.buildService(EsLinkerService.class).create().get();
        EsLinkerServiceConstant.bluetoothLeService = service;
        EsLinkerServiceConstant.isConnected = false;
        EsLinkerServiceConstant.isStart = false;

        service.onFrame(new byte[]{0x05, 0x01, 0x01});
        assertTrue(EsLinkerServiceConstant.isStart);

        // run(1) advances the scheduled work this frame starts, and only then is isConnected
        // checked.
        service.onFrame(new byte[]{0x08, 0x04, 0x01, 0x00, 0x00, 0x01});
        DevicesTestSupport.run(1);
        assertTrue(EsLinkerServiceConstant.isConnected);
        EsLinkerServiceConstant.bluetoothLeService = null;
    }

    @Test
    public void untilTheTreadmillAnswersTheRangeQueriesRepeatAtAnEvenPace() {
        EsLinkerService service = Robolectric.buildService(EsLinkerService.class).create().get();
        // recordWrites replaces bluetoothLeService, so the frames the handshake sends are kept in
        // sent rather than going through the service built above.
        List<byte[]> sent = recordWrites();
        // Both flags start false, so the range queries keep being sent for the whole test.
        EsLinkerServiceConstant.isReceiveSpeed = false;
        EsLinkerServiceConstant.isInclineAvailable = false;

        service.onFrame(new byte[]{0x08, 0x04, 0x01, 0x00, 0x00, 0x01});
        DevicesTestSupport.run(2);
        // The first two runs cover the handshake; clearing sent leaves only the repeating queries
        // to count.
        sent.clear();
        DevicesTestSupport.run(1);
        int oneSecond = sent.size();
        sent.clear();
        DevicesTestSupport.run(1);
        // Two equal windows must see the same number of writes. If three frames go out in the
        // first window, three must go out in the second, which shows an even pace.
        assertEquals(oneSecond, sent.size());
        EsLinkerServiceConstant.bluetoothLeService = null;
        EsLinkerServiceConstant.isConnected = false;
    }

    @Test
    public void aSpeedOrInclineStepOnThePhoneIsSentToTheTreadmillOnce() {
        List<byte[]> sent = recordWrites();
        EsLinkerServiceConstant.isConnected = true;
        EsLinkerServiceConstant.isInclineAvailable = true;
        // From speed 20 and incline 3, one plus step each must send 21 and 4.
        EsLinkerServiceConstant.speed = 20;
        EsLinkerServiceConstant.incline = 3;
        EsLinkerControlActivity screen = Robolectric.buildActivity(EsLinkerControlActivity.class).get();
        screen.onSpeedPlus();
        screen.onInclinePlus();
        // Each run sends one frame: the speed, then the incline, then the heart-rate poll, so
        // three runs give those three frames in that order.
        ControlTimerTask task = new ControlTimerTask();
        task.run();
        task.run();
        task.run();

        assertArrayEquals(new byte[]{(byte) 0xe0, 0x01, 21}, sent.get(0));
        assertArrayEquals(new byte[]{(byte) 0xe1, 0x01, 4}, sent.get(1));
        assertArrayEquals("then back to polling the heart rate", new byte[]{0x02, 0x01, 0x00}, sent.get(2));
        EsLinkerServiceConstant.bluetoothLeService = null;
        EsLinkerServiceConstant.isConnected = false;
    }

    /** Puts a link service in place that keeps each frame written to the treadmill, in order. */
    private static List<byte[]> recordWrites() {
        List<byte[]> sent = new ArrayList<>();
        EsLinkerServiceConstant.bluetoothLeService = new EsLinkerService() {
            @Override
            public void WriteValue(byte[] value) {
                // sent is the list the caller got back, so every write lands where the test reads
                // it, in call order.
                sent.add(value);
            }
        };
        return sent;
    }
}
