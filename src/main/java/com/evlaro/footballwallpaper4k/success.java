package com.evlaro.footballwallpaper4k;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opened by ThemeActivity once the wallpaper is set. It shows one line that says so.
 */
public class success extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success);
    }
}
