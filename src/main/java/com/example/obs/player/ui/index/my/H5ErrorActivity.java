/*
 * Inflates the error layout and closes the screen when its back control is tapped; it loads
 * nothing and returns no result.
 */
package com.example.obs.player.ui.index.my;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.databinding.ActivityH5ErrorBinding;
import com.example.obs.player.view.PlayerActivity;

/** Shown in place of a web page that failed to load. */
public class H5ErrorActivity extends PlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityH5ErrorBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_error);
        // finish() takes the user back to the previous screen in the task.
        binding.back.setOnClickListener(v -> finish());
    }
}
