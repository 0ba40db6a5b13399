/*
 * Turns a JSON envelope into a typed WebResponse and routes it to one of four abstract callbacks.
 * The body type T comes from the generic superclass of the concrete subclass, with String as the
 * fallback. Set login-state codes log the user out and open a login route instead of calling any
 * callback. A code of "0000" counts as success and any other code as failure. Network failures
 * from BaseCall become error responses built from string resources.
 */
package com.example.obs.applibrary.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.R;
import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.applibrary.util.CommonConstant;
import com.example.obs.applibrary.view.ActivityManager;
import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LoadCall<T> extends BaseCall {

    /**
     * Created on the thread that builds the LoadCall, and used only to post the tip dialog to that
     * thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public abstract void loadSuccess(WebResponse<T> response);

    public abstract void loadIng(WebResponse<T> response);

    public abstract void loadFailed(WebResponse<T> response);

    public abstract void loadError(WebResponse<T> response);

    @Override
    protected void requestSuccess(String jsonString) {
        Gson gson = new Gson();
        WebResponse<T> retBean = new WebResponse<T>();
        Type hisType;
        // This works only when a subclass, such as an anonymous class, names T directly. With a
        // raw or still-generic subclass the body is left as the raw string.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            hisType = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            hisType = String.class;
        }
        JSONObject json;
        try {
            json = new JSONObject(jsonString);
            // If "resMsg" is missing, resObj is null and the next line throws. The catch below
            // turns that into the "-233" failure.
            JSONObject resObj = json.optJSONObject("resMsg");
            String code = resObj.optString("resCode");
            String isTip = resObj.optString("isTip");
            String message = resObj.optString("resDesc");
            String sessionID = json.optString("sessionID");
            String valid = json.optString("valid");
            String resultObject = json.optString("body");
            retBean.setCode(code);
            retBean.setMessage(message);
            retBean.setSessionID(sessionID);
            retBean.setIsTip(isTip);
            // optString gives "null" for a JSON null body, and such a body is left unset. A
            // missing body gives "", which is kept as-is for String types.
            if (resultObject != null && !"null".equals(resultObject)) {
                if (hisType == String.class) {
                    retBean.setBody((T) resultObject);
                } else {
                    if (hisType instanceof ParameterizedType) {
                        ParameterizedType parameterizedType = (ParameterizedType) hisType;
                        // A List<E> body is parsed one element at a time with E's type, since Gson
                        // cannot recover E from the erased List class.
                        if (parameterizedType.getRawType() != null && parameterizedType.getRawType() == List.class) {
                            Type entityType = parameterizedType.getActualTypeArguments()[0];
                            JSONArray dataArray = new JSONArray(resultObject);
                            List<T> item = new ArrayList<>();
                            for (int i = 0; i < dataArray.length(); i++) {
                                item.add(gson.fromJson(dataArray.getString(i), entityType));
                            }
                            retBean.setBody((T) item);
                        } else {
                            retBean.setBody((T) gson.fromJson(resultObject, hisType));
                        }
                    } else {
                        retBean.setBody((T) gson.fromJson(resultObject, hisType));
                    }

                }

            }
            retBean.setValid(valid);
        } catch (Exception e) {
            // Any parse error is reported as a failure with code "-233", and no status is set on
            // it.
            loadFailed(new WebResponse<>("-233", "网络连接失败，请稍后重试"));
            e.printStackTrace();
            return;
        }

        // Each login-state code below clears the stored login and opens the login route with the
        // server message in the bundle. It returns before loadSuccess or loadFailed, so the
        // caller's observer gets no final result.
        if ("9989".equals(retBean.getCode())) {
            Bundle bd = new Bundle();
            bd.putString("msg", retBean.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bd);
            return;
        }
        if ("9982".equals(retBean.getCode())) {
            Bundle bd = new Bundle();
            bd.putString("msg", retBean.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bd);
            return;
        }
        if ("9000".equals(retBean.getCode())) {
            Bundle bd = new Bundle();
            bd.putString("msg", retBean.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bd);
            return;
        }
        if ("9992".equals(retBean.getCode())) {
            Bundle bd = new Bundle();
            bd.putString("msg", retBean.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            // This code also empties the shared session id and closes all activities before
            // routing.
            NetworkConfig.getInstance().setSessionID("");
            ActivityManager.removeAllActivity();
            toLoginActivity(bd);
            return;
        }
        if ("3072".equals(retBean.getCode())) {
            ActivityManager.removeAllActivity();
            Bundle bd = new Bundle();
            bd.putString("msg", retBean.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bd);
            return;
        }
        if ("9979".equals(retBean.getCode())) {
            ActivityManager.removeAllActivity();
            Bundle bd = new Bundle();
            bd.putString("msg", retBean.getMessage());
            UserInfoManager.quitLogin(BaseApplication.getApplication());
            toLoginActivity(bd);
            return;
        }

        // Only "0000" is success; every other code that reaches this point goes to loadFailed with
        // status FAILED.
        if ("0000".equals(retBean.getCode())) {
            retBean.setStatus(Status.SUCCESS);
            loadSuccess(retBean);
        } else {
            retBean.setStatus(Status.FAILED);
            loadFailed(retBean);
        }
        // When isTip is "0", the callbacks have already seen the message, and it is then blanked
        // on the bean. The same text is shown as a dialog on the current activity through the
        // handler.
        if (!TextUtils.isEmpty(retBean.getIsTip()) && "0".equals(retBean.getIsTip())) {
            String tipMsg = retBean.getMessage();
            retBean.setMessage("");
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ActivityManager.getCurrentActivity().showPubDialog(tipMsg);
                }
            });
        }
    }

    @Override
    protected void requestIng() {
        // Progress is reported as a ready-made loading response, which is the LOADING status that
        // callers skip.
        loadIng(WebResponse.createLoadIng());
    }

    @Override
    protected void requestTimeOut() {
        loadError(WebResponse.createError(BaseApplication.getApplication().getString(R.string.connect_failed_server)));
    }

    @Override
    protected void requestSystemError() {
        loadError(WebResponse.createError(BaseApplication.getApplication().getString(R.string.connect_failed_server)));
    }

    @Override
    protected void requestNoNetWord() {
        loadError(WebResponse.createError(BaseApplication.getApplication().getString(R.string.connect_time_out)));
    }

    @Override
    protected void unknownHostException() {
        loadError(WebResponse.createError(BaseApplication.getApplication().getString(R.string.unknown_host_exception)));
    }

    /**
     * A CommonConstant.lm of "2" picks "/main/login2". "1" or any other value falls to the default
     * and picks "/main/login".
     */
    private void toLoginActivity(Bundle bundle) {
        int value = 0;
        switch (CommonConstant.lm) {
            case "1":
                value = 0;
                break;
            case "2":
                value = 1;
                break;
        }
        switch (value) {
            case 1:
                ARouter.getInstance().build("/main/login2").with(bundle).navigation();
                break;
            default:
                ARouter.getInstance().build("/main/login").with(bundle).navigation();
                break;
        }

    }
}
