/*
 * End-to-end Robolectric test of creating a group chat. It goes from the main screen's message
 * button to the empty group list, then to ChatCreateGroupActivity. There it checks the name-length
 * toasts, feeds the cover through the gallery-pick and crop intents, and picks game, type and rule
 * from a dialog list. Then it finishes the screen. The cover is fetched back from the in-process
 * backend to check its size and dimensions, and the new group must show in the list as its name
 * with the chosen game in full-width parentheses. The choice, choose and writeNoisyPhoto helpers
 * drive the dialog lists and make a cover file too big to upload unchanged.
 */
package com.example.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.chat.R;
import com.example.module.MainActivity;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.player.AppRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void createsGroupWithCompressedCoverGameTypeAndRule() throws Exception {
        MainActivity main = app.start(MainActivity.class);
        // AppRule.before empties the session id, so it is non-empty only once the main screen's
        // own login answer has arrived.
        AppRule.await(() -> !NetworkConfig.getInstance().getSessionID().isEmpty());
        main.findViewById(R.id.bt_message).performClick();
        Activity list = app.next();
        assertTrue(AppRule.texts(list).contains("暂无群聊"));
        list.findViewById(R.id.bt_create_group).performClick();
        ChatCreateGroupActivity create = (ChatCreateGroupActivity) app.next();
        TextView name = create.findViewById(R.id.et_name);
        View finish = create.findViewById(R.id.bt_finish);

        // An empty name gives the 1–10 characters toast.
        finish.performClick();
        assertEquals("请输入1~10个字", ShadowToast.getTextOfLatestToast());
        // Eleven characters, one over the limit, give the different "only 10 characters" toast.
        name.setText("一二三四五六七八九十一");
        finish.performClick();
        assertEquals("只能输入10个字", ShadowToast.getTextOfLatestToast());

        // cover: gallery pick, system crop (writes a large 500x500 photo), compression to 100 KB, upload
        create.findViewById(R.id.group_img).performClick();
        // The gallery entry of the bottom photo dialog should lead to an ACTION_PICK request for
        // result, checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_bottom_photo_gallery).performClick();
        ShadowActivity shadow = shadowOf(create);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The picked content Uri comes back as the result's data, and the crop request must carry
        // that same Uri.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(picked, crop.getData());
        File cropped = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // The photo takes the size the crop request asks for in its outputX/outputY extras, which
        // the upload check below expects to be 500×500.
        writeNoisyPhoto(cropped, crop.getIntExtra("outputX", 0), crop.getIntExtra("outputY", 0));
        // Precondition: the cropped file is over 100 KB, so a stored cover of at most 100 KB
        // proves the app compressed it rather than passing it through.
        assertTrue(cropped.length() > 100 * 1024);
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // The upload is over once the latest dialog, the one holding load_toast_text, is no longer
        // showing.
        AppRule.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d.findViewById(R.id.load_toast_text) != null && !d.isShowing();
        });
        // Group id 1 is the first group the backend creates, which is this one.
        URLConnection cover = new URL(app.backend.url("/chat/group/fm.do?id=1")).openConnection();
        Bitmap uploaded = BitmapFactory.decodeStream(cover.getInputStream());
        assertTrue(cover.getContentLength() <= 100 * 1024 && uploaded.getWidth() == 500 && uploaded.getHeight() == 500);

        create.findViewById(R.id.bt_game).performClick();
        choose(create, 1);
        create.findViewById(R.id.bt_type).performClick();
        choose(create, 1);
        create.findViewById(R.id.bt_rule).performClick();
        choose(create, 2);
        // Reopening the rule dialog must show position 2, picked just before, as checked.
        create.findViewById(R.id.bt_rule).performClick();
        assertEquals(2, choice(create).getCheckedItemPosition());
        List<String> texts = AppRule.texts(create);
        // texts.toString() is the failure message, so a failure lists what the screen showed.
        assertTrue(texts.toString(), texts.contains("北京赛车") && texts.contains("计划群"));

        // Surrounding spaces are added, yet the list must show the name without them.
        name.setText("  彩友群  ");
        finish.performClick();
        AppRule.await(create::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.bt_message).performClick();
        Activity again = app.next();
        // The row text is the trimmed name plus the game picked at position 1, in full-width
        // parentheses.
        AppRule.await(() -> AppRule.texts(again).contains("彩友群（北京赛车）"));
    }

    /**
     * Returns the choice list of the last DialogFragment among the activity's fragments, because
     * the loop keeps overwriting list. It waits until the list has an adapter, so its items exist
     * before they are clicked.
     */
    private static ListView choice(FragmentActivity activity) {
        AppRule.idle();
        ListView list = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) list = f.requireView().findViewById(R.id.chat_choice_list);
        }
        // An effectively final copy, needed for the lambda.
        ListView shown = list;
        AppRule.await(() -> shown.getAdapter() != null);
        return shown;
    }

    private static void choose(FragmentActivity activity, int position) {
        // No item view is passed; the position also serves as the row id.
        choice(activity).performItemClick(null, position, position);
        AppRule.idle();
    }

    private static void writeNoisyPhoto(File file, int width, int height) throws Exception {
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            // Each pixel is opaque. It gets random noise of up to 6 bits per channel (the & binds
            // before the |s), plus a red ramp of x/2 and a blue ramp of y/2, so at x = 499 red
            // carries 249. Seed 1 makes the photo the same on every run, and the noise keeps the
            // JPEG large.
            for (int x = 0; x < width; x++) photo.setPixel(x, y, 0xff000000 | random.nextInt(0x1000000) & 0x3f3f3f | (x / 2) << 16 | (y / 2));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the file at its largest, so it passes the over-100 KB check.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }
}
