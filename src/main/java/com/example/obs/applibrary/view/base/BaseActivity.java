/*
 * Gives each screen shared behaviour. The screen registers with ActivityManager in onCreate and
 * unregisters in onDestroy, and it dismisses its loading dialog first so the dialog does not stay
 * on a window that is going away. The loading dialog is built once and reused; later calls only
 * change its text. A permission request keeps a single pending callback, which
 * onRequestPermissionsResult takes and clears. A second request sent before the answer arrives
 * therefore replaces the first callback.
 */
package com.example.obs.applibrary.view.base;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.applibrary.view.OnPermissionRequestCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: joins the ActivityManager stack, shows toasts, the loading toast and the server's notice
 * dialog, asks for permissions and drops repeated clicks.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Request code that links a permission result back to checkPermissionAndRequest. Results with
     * any other code are passed over.
     */
    private static final int PERMISSION_REQUEST = 1000;
    /**
     * Width in milliseconds of the window used by noMoreClick.
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    /**
     * Built on the first showLoadToast and reused after that. It stays null until then, so
     * cancelLoadToast checks for null.
     */
    private Dialog loadDialog;
    /**
     * Time of the last accepted click. It starts at 0, so the first click always passes the check.
     */
    private long lastClickTime;
    /**
     * Set only when a request is really sent, and cleared as soon as its result arrives.
     */
    private OnPermissionRequestCallBack permissionCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before unregistering and before super, while the window still exists.
        cancelLoadToast();
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        // Null and empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLoadToast() {
        showLoadToast(getString(R.string.load_toast_loading));
    }

    /** Shows the loading toast (a progress wheel with the text) until cancelLoadToast. */
    public void showLoadToast(String msg) {
        // No dialog is shown on a screen that is finishing.
        if (isFinishing()) {
            return;
        }
        // Only the first call builds the dialog. Later calls reuse it and change only its text.
        if (loadDialog == null) {
            loadDialog = new Dialog(this, R.style.LoadToastDialog);
            loadDialog.setContentView(R.layout.dialog_load_toast);
            // A touch outside does not close it, so callers must end it with cancelLoadToast.
            loadDialog.setCanceledOnTouchOutside(false);
        }
        ((TextView) loadDialog.findViewById(R.id.load_toast_text)).setText(msg);
        loadDialog.show();
    }

    public void cancelLoadToast() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /** The server's notice (isTip "0"). */
    public void showPubDialog(String msg) {
        // The OK button has a null listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(this).setMessage(msg).setPositiveButton(R.string.pub_dialog_ok, null).show();
    }

    /** True when this click comes less than a second after the last accepted one. */
    public boolean noMoreClick() {
        long now = System.currentTimeMillis();
        // Example: last accepted click at 10,000 ms and a new click at 10,600 gives 600, which is
        // below 1000, so the click is dropped. A dropped click does not move lastClickTime, so a
        // click at 11,000 passes.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Asks for the permissions not granted yet; the callback gets the answer (at once when all are granted). */
    public void checkPermissionAndRequest(String[] permissions, OnPermissionRequestCallBack callBack) {
        List<String> missing = new ArrayList<>();
        // Only permissions that are not yet granted are requested.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            // When nothing is missing, the callback runs at once, before this method returns.
            callBack.requestSuccess();
            return;
        }
        // Stored before the request so the result can find it.
        permissionCallBack = callBack;
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallBack == null) {
            return;
        }
        // Cleared before any callback runs, so each request is answered at most once.
        OnPermissionRequestCallBack callBack = permissionCallBack;
        permissionCallBack = null;
        // When the arrays are empty, the pending callback is dropped and neither method is called.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The first denied permission decides the result. The argument is true when the
                // system would not show a rationale for that permission.
                callBack.requestFailed(!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]));
                return;
            }
        }
        callBack.requestSuccess();
    }
}
