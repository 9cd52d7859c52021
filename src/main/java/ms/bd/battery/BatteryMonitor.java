/*
 * Reads the battery level and status on demand from the sticky battery broadcast, and keeps a
 * short in-memory history of packed samples. getInstance creates a single instance lazily. Each
 * query method calls registerReceiver with a null receiver, which returns the last sticky Intent
 * without registering anything. readSample packs status and percentage into one int, recordSample
 * appends that value to the list, and getRecentSamples copies out the newest ten; all three hold
 * the instance lock while they run.
 */
package ms.bd.battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.annotation.Keep;

import com.bytedance.JProtect;

import java.util.ArrayList;
import java.util.List;

/**
 * 电量采样器。
 * 按需读取系统电量与充电状态。
 */
@JProtect
@Keep
public class BatteryMonitor {
    /**
     * Volatile so that the double-checked lock in getInstance never hands out a half-constructed
     * object to another thread.
     */
    private static volatile BatteryMonitor instance = null;
    private Context context = null;
    /**
     * Holds packed values from readSample and is guarded by the instance lock; after each
     * recordSample it has at most 20 entries.
     */
    private List<Integer> samples = new ArrayList<>();

    private BatteryMonitor(Context context) {
        this.context = context;
    }

    /**
     * Only the context from the first successful call is kept; contexts passed on later calls are
     * ignored.
     */
    public static BatteryMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (BatteryMonitor.class) {
                // Checked again under the lock so that two threads that both passed the first
                // check still create only one instance.
                if (null == instance) {
                    instance = new BatteryMonitor(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the percentage as decimal text, or "-1" when reading throws; a missing sticky Intent
     * also gives "-1" through getBatteryPercent.
     */
    public String getLevelString() {
        int batteryLevel;
        try {
            synchronized (this) {
                batteryLevel = getBatteryPercent();
            }
        } catch (Exception e) {
            batteryLevel = -1;
        }
        return batteryLevel + "";
    }

    /**
     * 获取当前电量百分比（按需读取，不常驻）。
     */
    public int getBatteryPercent() {
        // With a null receiver this returns the current sticky Intent for the filter's action, or
        // null when none is held.
        Intent batteryStatus =
        context.registerReceiver(null, new IntentFilter((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{})));
        if (batteryStatus == null) return -1;
        int level = batteryStatus.getIntExtra((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{}), -1);
        int scale = batteryStatus.getIntExtra((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{}), -1);
        // Scales to tenths, rounds, then drops the tenth with integer division; for example, level
        // 1 and scale 3 give 0.333 × 1000 = 333.3, which rounds to 333 and becomes 33.
        return Math.round((float) level / scale * 100.0F * 10.0F) / 10;
    }

    /**
     * 查询充电状态：1 表示充电中，0 表示未充电。
     */
    public int isCharging() {
        Intent batteryStatus =
        context.registerReceiver(null, new IntentFilter((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{})));
        // Returns -1 rather than 0 so a caller can tell "no data" apart from "not charging".
        if (batteryStatus == null) return -1;
        // Are we charging / charged?
        int status = batteryStatus.getIntExtra((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{}), -1);
        // FULL counts as charging, so a device that is full and still on the charger reports 1.
        boolean isCharging =
        status == BatteryManager.BATTERY_STATUS_CHARGING ||
        status == BatteryManager.BATTERY_STATUS_FULL;
        return isCharging ? 1 : 0;
    }
    /**
     * 获取当前电池状态（原样返回，含充电/未充电/耗尽/充满等状态码）。
     */
    public int getBatteryStatus() {
        Intent batteryStatus =
        context.registerReceiver(null, new IntentFilter((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{})));
        if (batteryStatus == null) return -1;
        // Returns the raw status code, or -1 when the extra is absent.
        return batteryStatus.getIntExtra((String) Dispatcher.invoke(16777217, 0, 0L, "", new byte[]{}), -1);
    }
    /**
     * 单次采样：将状态与百分比编码为 status*10000 + percentage。
     * 失败返回 -10001。
     */
    @SuppressLint("DefaultLocale")
    public Integer readSample() {
        synchronized (this) {
            int status = -1;
            int percentage = -1;
            try {
                // For example, status 2 and percentage 57 pack to 2 × 10000 + 57 = 20057. If both
                // reads return -1, the result is -10001, the same as the failure value.
                status = getBatteryStatus();
                percentage = getBatteryPercent();
                return status * 10000 + percentage;
            } catch (Exception ignore) {
            }
            // Reached only when one of the two reads throws.
            return -10001;
        }
    }
    /**
     * 记录一条采样点；超过 20 条时只保留最近 10 条。
     */
    public synchronized void recordSample() {
        Integer v = readSample();
        if (v == null) return;
        samples.add(v);
        try {
            int sampleSize = samples.size();
            // Trimming starts once the list reaches 21 entries and keeps the last 10, which is
            // subList(11, 21).
            if (sampleSize > 20) {
                // Copies the view into a new list before clear(), because clearing the backing
                // list would invalidate a subList view.
                ArrayList<Integer> _samples = new ArrayList<>(samples.subList(sampleSize - 10, sampleSize));
                samples.clear();
                samples = _samples;
            }
        } catch (Throwable ex) {

        }
    }
    /**
     * 返回最近 10 条采样（不足则返回全部）。
     */
    public synchronized int[] getRecentSamples() {
        int sampleSize = samples.size();
        if (sampleSize <= 0) return new int[0];
        if (sampleSize == 1) return new int[]{samples.get(0)};
        // Negative when there are fewer than ten samples, so it is clamped to 0 below; with 15
        // samples, start is 5 and positions 5 to 14 are returned.
        int start = sampleSize - 10;
        List<Integer> _samples = null;
        int[] results = null;
        try {
            _samples = samples.subList(start > 0 ? start : 0, sampleSize);
            results = new int[_samples.size()];
            for (int i = 0; i < _samples.size(); i++) {
                // Unboxes each Integer into the primitive array.
                results[i] = _samples.get(i);
            }
            return results;
        } catch (Throwable ex) {
             // Any failure during the copy yields an empty array rather than a partial one.
             return new int[0];
        }
    }
}
