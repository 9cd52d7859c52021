/*
 * Checks BatteryMonitor when no battery reading is available, then its sample history. The test
 * seeds the private samples list through reflection, checks the last ten values and the trimming
 * done by recordSample, and finally swaps in a list that records whether recordSample adds while
 * holding the monitor's lock.
 */
package ms.bd.battery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {
    @Test
    @SuppressWarnings("unchecked")
    public void keepsTheLatestTenSamplesOncePastTwenty() throws Exception {
        BatteryMonitor monitor = BatteryMonitor.getInstance(RuntimeEnvironment.getApplication());
        // The battery broadcast's names stay hidden, so no reading is found here.
        assertEquals("-1", monitor.getLevelString());
        assertEquals(-1, monitor.isCharging());
        // This value is the one recordSample appends at the end of the list checked below.
        assertEquals(-10001, (int) monitor.readSample());

        Field field = BatteryMonitor.class.getDeclaredField("samples");
        field.setAccessible(true);
        List<Integer> samples = (List<Integer>) field.get(monitor);
        // Clears the list so that it holds exactly the twenty values 0 to 19.
        samples.clear();
        for (int i = 0; i < 20; i++) {
            samples.add(i);
        }
        // With twenty values 0..19, the last ten are 10..19.
        assertArrayEquals(new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, monitor.getRecentSamples());
        monitor.recordSample();
        // The list had 21 entries after the append and is cut to its last ten: 11..19, then
        // -10001.
        assertEquals(List.of(11, 12, 13, 14, 15, 16, 17, 18, 19, -10001), field.get(monitor));

        // A sample is added under the lock that getRecentSamples reads with.
        boolean[] locked = {false};
        // The add override records Thread.holdsLock(monitor) on each add; the list's contents no
        // longer matter here.
        field.set(monitor, new ArrayList<Integer>() {
            @Override
            public boolean add(Integer v) {
                locked[0] = Thread.holdsLock(monitor);
                return super.add(v);
            }
        });
        monitor.recordSample();
        assertTrue(locked[0]);
    }
}
