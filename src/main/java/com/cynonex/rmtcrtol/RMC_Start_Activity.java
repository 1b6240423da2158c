/*
 * Gates the start button on a flag that RMC_MyApplication's callback sets, and takes part in
 * app-open ads by marking the ad session active and reporting its pause and resume to
 * AdSessionManager.
 */
package com.cynonex.rmtcrtol;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The first start screen. It asks RMC_MyApplication for the ad configuration that start two and
 * the set-top list read, and leads on to start two once that has loaded. Back closes the start
 * screens.
 */
public class RMC_Start_Activity extends AppCompatActivity implements RMC_MyApplication.StartAdListener {
    private boolean configLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rmc_start_activity);
        AdSessionManager.adSessionActive = true;
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onAdConfigFailed leaves the flag false, so after a failure the button keeps
                // showing the toast.
                if (configLoaded) {
                    startActivity(new Intent(RMC_Start_Activity.this, RMC_Start_ActivityTWO.class));
                } else {
                    Toast.makeText(RMC_Start_Activity.this, "Loading, please wait", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ((RMC_MyApplication) getApplication()).requestAdConfig(this);
    }

    @Override
    public void onAdConfigLoaded() {
        configLoaded = true;
    }

    @Override
    public void onAdConfigFailed() {
        Toast.makeText(this, "Connect Internet", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // The broadcast goes out before finish, so a start two screen listening for ACTION_CLOSE
        // closes too.
        sendBroadcast(new Intent(RMC_Start_ActivityTWO.ACTION_CLOSE));
        finish();
    }

    @Override
    protected void onPause() {
        // The pause must be recorded before the app-open manager sees the stop, since
        // AdSessionManager marks the app as backgrounded only while paused is set.
        AdSessionManager.pause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reported before super.onResume, so the ad check uses the flags from the last pause;
        // resume then clears both flags.
        AdSessionManager.resume(this);
        super.onResume();
    }
}
