package com.DalnoDex.triangleswallpaper.mosaicwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

/**
 * Delay screen: shows "telnet" for "carbon" seconds, then returns RESULT_OK. Leaving it before
 * then closes it with no OK.
 */
public class danuj extends Activity {

    private final Handler handler = new Handler();
    private final Runnable done = new Runnable() {
        @Override
        public void run() {
            setResult(RESULT_OK);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("telnet"));
        setContentView(text);
        handler.postDelayed(done, getIntent().getLongExtra("carbon", 0) * 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(done);
        finish();
    }
}
