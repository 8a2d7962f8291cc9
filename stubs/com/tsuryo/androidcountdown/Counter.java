// Stand-in for the countdown library: a text view that counts down each second to the date it is
// given (read in the device's time zone) and reports every tick, the last one at zero.
package com.tsuryo.androidcountdown;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Counter extends TextView {

    private final Runnable tick = this::tick;
    private long endElapsed;
    private boolean showingTextDesc;
    private Listener listener;

    public Counter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(String date) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(date).getTime();
            // counted on the elapsed-time clock, as CountDownTimer does
            endElapsed = SystemClock.elapsedRealtime() + end - System.currentTimeMillis();
        } catch (ParseException e) {
            return;
        }
        restart();
    }

    public void setIsShowingTextDesc(boolean showingTextDesc) {
        this.showingTextDesc = showingTextDesc;
    }

    public void setMaxTimeUnit(TimeUnits unit) {
        // days are the only largest unit here
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void restart() {
        removeCallbacks(tick);
        post(tick);
    }

    private void tick() {
        long left = Math.max(0, endElapsed - SystemClock.elapsedRealtime());
        long s = left / 1000;
        long d = s / 86400, h = s / 3600 % 24, m = s / 60 % 60;
        s %= 60;
        setText(showingTextDesc ? d + "d " + h + "h " + m + "m " + s + "s"
                : String.format(Locale.US, "%02d:%02d:%02d:%02d", d, h, m, s));
        if (listener != null) {
            listener.onTick(left);
            listener.onTick(d, h, m, s);
        }
        if (left > 0) {
            postDelayed(tick, left % 1000 == 0 ? 1000 : left % 1000);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (endElapsed > 0) {
            restart();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }

    public interface Listener {
        void onTick(long timeLeft);

        void onTick(long days, long hours, long minutes, long seconds);
    }
}
