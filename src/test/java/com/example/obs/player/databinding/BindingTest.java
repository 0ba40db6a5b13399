/*
 * Inflates two generated data-binding classes with no activity and checks what their bindings put
 * into the views. One binds a ModifyUserInfoViewModel's hints; the other binds a UserCenterEntity
 * that Gson builds from JSON.
 */
package com.example.obs.player.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.example.obs.player.R;
import com.example.obs.player.data.db.entity.UserCenterEntity;
import com.example.obs.player.ui.index.ModifyUserInfoViewModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void activityLayoutShowsItsViewModel() {
        ActivityModifyUserInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_modify_user_info, null, false);
        ModifyUserInfoViewModel viewModel = new ModifyUserInfoViewModel();
        viewModel.setEditHint("请输入昵称");
        viewModel.setHint("最多10个字");
        binding.setViewModel(viewModel);
        // Bindings apply on the next frame otherwise, so without this the views would still show
        // their layout defaults.
        binding.executePendingBindings();
        assertEquals("请输入昵称", binding.editText.getHint().toString());
        assertEquals("最多10个字", binding.hintText.getText().toString());
        // The generated field for id title is the very view found by that id.
        assertEquals(binding.title, binding.getRoot().findViewById(R.id.title));
    }

    @Test
    public void userCenterShowsTheBoundUser() {
        UserCenterFragment2Binding binding = DataBindingUtil.inflate(inflater, R.layout.user_center_fragment2, null, false);
        // Fields nn, yin, nm and pm are filled from the JSON, with nm holding the only negative
        // amount, "-3.5".
        binding.setUser(new Gson().fromJson("{\"nn\":\"小明\",\"yin\":5,\"nm\":\"-3.5\",\"pm\":\"2\"}", UserCenterEntity.class));
        binding.executePendingBindings();
        assertEquals("小明", binding.textView4.getText().toString());
        // tvNewIncome is the one view expected to start with a minus; the other two amounts are
        // expected with a plus sign.
        assertTrue(binding.textView69.getText().toString().startsWith("+"));
        assertTrue(binding.tvNewIncome.getText().toString().startsWith("-"));
        assertTrue(binding.tvTgIncome.getText().toString().startsWith("+"));
    }
}
