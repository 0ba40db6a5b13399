// Stand-in for the OpenInstall SDK (no registry serves it): the install-parameters query: asks the server (POST /openinstall/install with
// appKey and packageName), keeps the first data received and gives it as AppData (null: no data). The answer is
// the backend's envelope {"resMsg":{"resCode":"0000",...},"body":{"c":"<channel>","d":"<custom data>"}} (body null
// when there is none); another resCode is an error with its resDesc.
package io.openinstall.e;

import org.json.JSONObject;

import java.io.IOException;

import io.openinstall.f_2;
import io.openinstall.i.b;

class n implements b.Work {
    private final a handler;
    private final long timeout;

    n(a handler, long timeout) {
        this.handler = handler;
        this.timeout = timeout;
    }

    @Override
    public Object a(f_2 server) throws Exception {
        return parse(handler, server.post("/openinstall/install", timeout, handler.form()));
    }

    static Object parse(a handler, String answer) throws Exception {
        JSONObject json = new JSONObject(answer);
        JSONObject resMsg = json.optJSONObject("resMsg");
        if (resMsg == null || !"0000".equals(resMsg.optString("resCode"))) {
            throw new IOException(resMsg == null ? "bad answer" : resMsg.optString("resDesc"));
        }
        JSONObject body = json.optJSONObject("body");
        if (body == null) return null;
        return handler.c(a.access$5200(handler, new io.openinstall.a.c(body.toString())).a());
    }
}
