/*
 * Part of the backend stand-in (see Backend): accounts. Login by password or SMS code, registration (account or
 * phone, invite code per the iv switch), image captcha, SMS codes, forgotten password, phone binding, and the install
 * data of the attribution SDK stand-in (io.openinstall, same server, paths without the /50101/lg prefix).
 * Image codes are kept per device (cacheName = the app's device id, sent as "dev") in Store.captchas, SMS codes per
 * phone in Store.smsCodes.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static backend.Backend.map;

public class AccountApi {
    /** 3x5 bitmaps of the digits 0-9, one bit a pixel, top row first. */
    private static final int[] DIGITS = {0x7b6f, 0x2c97, 0x73e7, 0x73cf, 0x5bc9, 0x79cf, 0x79ef, 0x7249, 0x7bef, 0x7bcf};
    /** SMS codes a phone gets before 3042; failed logins of an account, unknown accounts asked by a device before 9995. */
    static final int MAX_SMS = 5, MAX_FAILURES = 3;

    /** The invite code of the last promotion link opened: the install data of the next install. */
    public String installChannel = "";
    /** Attribution events reported by the SDK stand-in ("open", "register") and their counts. */
    public final Map<String, Integer> installEvents = new HashMap<>();
    private final Map<String, Integer> smsSends = new HashMap<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final Random random = new Random();
    private final Store store;

    AccountApi(Backend b) {
        store = b.store;
        b.on("/user/customer/userLogin.do", this::login);
        b.on("/user/customer/userReg.do", this::register);
        b.on("/verify/verifyCode.do", r -> captchaImage(r.param("cacheName")));
        b.on("/user/customer/checkIsNeedVerifyCode.do", r -> map("isNeed", needCaptcha(r.param("phone")) ? "1" : "0"));
        b.on("/verify/phoneVerifyCode.do", r -> {
            String phone = r.param("phone");
            int sends = smsSends.getOrDefault(phone, 0);
            if (sends >= MAX_SMS) throw new Backend.Fail("3042", "获取验证码次数过多");
            if (needCaptcha(phone) && !captchaOk(r)) throw new Backend.Fail("9972", "图形验证码错误");
            smsSends.put(phone, sends + 1);
            store.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return null;
        });
        b.on("/user/customer/checkVerifyCode.do", r -> {
            checkSms(r.param("phone"), r.param("phoneCode"));
            return null;
        });
        b.on("/user/customer/checkPhone.do", r -> {
            boolean taken = store.byPhone(r.param("phone")) != null;
            String type = r.param("type");
            if ("1".equals(type) && !taken) throw new Backend.Fail("3045", "该手机号未注册");
            if ("2".equals(type) && taken) throw new Backend.Fail("3039", "手机号已存在");
            if ("3".equals(type) && taken) throw new Backend.Fail("3044", "该手机已被绑定");
            return null;
        });
        b.on("/user/customer/checkInviteCode.do", r -> {
            if (!store.inviteCodes.containsKey(r.param("inviteCode"))) throw new Backend.Fail("3046", "邀请码不存在");
            return null;
        });
        b.on("/user/customer/checkUser.do", r -> {
            String name = r.param("userName"), device = "dev:" + r.param("dev");
            if (failures.getOrDefault(device, 0) >= MAX_FAILURES && !captchaOk(r)) {
                throw new Backend.Fail("9995", "访问太频繁，请输入验证码");
            }
            Store.Account a = store.accounts.containsKey(name) ? store.accounts.get(name) : store.byPhone(name);
            if (a == null) {
                failures.merge(device, 1, Integer::sum);
                throw new Backend.Fail("3047", "账号未注册");
            }
            failures.remove(device);
            if (a.phone.isEmpty()) throw new Backend.Fail("3048", "该账号未绑定手机号");
            return null;
        });
        b.on("/user/customer/fandUserPassWord.do", r -> {
            Store.Account a = store.byPhone(r.param("phone"));
            if (a == null) throw new Backend.Fail("3047", "账号未注册");
            useSms(a.phone, r.param("phoneCode"));
            a.password = r.param("password");
            return null;
        });
        b.on("/user/customer/modityUserPhoneCheck.do", r -> {
            if (!r.param("phone").equals(r.user().phone)) throw new Backend.Fail("3049", "手机号不正确");
            return null;
        });
        Backend.Handler bindPhone = r -> {
            Store.Account a = r.user();
            String phone = r.param("phone");
            if (store.byPhone(phone) != null) throw new Backend.Fail("3044", "该手机已被绑定");
            useSms(phone, r.param("phoneCode"));
            a.phone = phone;
            return null;
        };
        b.on("/user/customer/bindUserPhone.do", bindPhone);
        b.on("/user/customer/changeUserPhone.do", bindPhone);
        b.on("/openinstall/click", r -> {
            installChannel = r.param("c");
            return null;
        });
        b.on("/openinstall/install", r -> installChannel.isEmpty() ? null : map("c", installChannel));
        b.on("/openinstall/report", r -> installEvents.merge(r.param("event"), 1, Integer::sum));
    }

    /** Password login (userName, password; verifyCode after MAX_FAILURES wrong passwords) or SMS login (phone, phoneCode). */
    private Object login(Backend.Request r) throws Backend.Fail {
        Store.Account a;
        if (!r.param("phone").isEmpty()) {
            a = store.byPhone(r.param("phone"));
            if (a == null) throw new Backend.Fail("3045", "该手机号未注册");
            useSms(a.phone, r.param("phoneCode"));
        } else {
            String name = r.param("userName");
            if (failures.getOrDefault(name, 0) >= MAX_FAILURES && !captchaOk(r)) throw new Backend.Fail("9995", "请输入验证码");
            a = store.accounts.get(name);
            if (a == null || !a.password.equals(r.param("password"))) {
                failures.merge(name, 1, Integer::sum);
                throw new Backend.Fail("9987", "账号或密码错误");
            }
            failures.remove(name);
        }
        return session(r, a);
    }

    /** Account (userName, password, image code) or phone (phone, phoneCode, password, userName optional). */
    private Object register(Backend.Request r) throws Backend.Fail {
        String phone = r.param("phone"), invite = r.param("inviteCode");
        String account = r.param("userName").isEmpty() ? phone : r.param("userName");
        if (invite.isEmpty() ? "2".equals(store.webConfig.get("iv")) : !store.inviteCodes.containsKey(invite)) {
            throw new Backend.Fail("3046", invite.isEmpty() ? "请输入邀请码" : "邀请码不存在");
        }
        if (store.accounts.containsKey(account)) throw new Backend.Fail("3039", "账号已存在");
        if (phone.isEmpty()) {
            if (!captchaOk(r)) throw new Backend.Fail("9972", "验证码错误");
        } else {
            if (store.byPhone(phone) != null) throw new Backend.Fail("9973", "手机号已注册");
            useSms(phone, r.param("phoneCode"));
        }
        Store.Account a = store.addAccount(account, r.param("password"));
        a.phone = phone;
        a.inviter = store.inviteCodes.get(invite);
        a.inviteCode = invite;
        return session(r, a);
    }

    /** Opens a session for the account (sent back in the envelope) and answers the app's LoginInfoEntity. */
    private Object session(Backend.Request r, Store.Account a) {
        r.sessionID = store.openSession(a);
        return map("nn", a.nickname, "na", a.account);
    }

    /** A mobile number gets its first SMS code without an image code; anything else needs one. */
    private boolean needCaptcha(String phone) {
        return !phone.matches("1\\d{10}") || smsSends.getOrDefault(phone, 0) > 0;
    }

    /** Checks verifyCode against the image drawn for the request's device; each image is good for one try. */
    private boolean captchaOk(Backend.Request r) {
        String code = store.captchas.remove(r.param("dev"));
        return code != null && code.equalsIgnoreCase(r.param("verifyCode").trim());
    }

    private void checkSms(String phone, String code) throws Backend.Fail {
        if (code.isEmpty() || !code.equals(store.smsCodes.get(phone))) throw new Backend.Fail("3040", "验证码错误");
    }

    /** Checks the SMS code and uses it up. */
    private void useSms(String phone, String code) throws Backend.Fail {
        checkSms(phone, code);
        store.smsCodes.remove(phone);
    }

    /** Draws a new 4-digit code for the device as a PNG: dark digits on a light ground with noise dots. */
    private Backend.Raw captchaImage(String device) {
        String code = String.format("%04d", random.nextInt(10000));
        store.captchas.put(device, code);
        int scale = 6, w = (code.length() * 4 + 1) * scale, h = 7 * scale;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) image.setRGB(x, y, random.nextInt(12) == 0 ? 0x9e9e9e : 0xf2f2f2);
        for (int i = 0; i < code.length(); i++) {
            int bits = DIGITS[code.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if ((bits >> (14 - p) & 1) == 0) continue;
                int x0 = (i * 4 + 1 + p % 3) * scale, y0 = (1 + p / 3) * scale;
                for (int x = x0; x < x0 + scale; x++) for (int y = y0; y < y0 + scale; y++) image.setRGB(x, y, 0x1a237e);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Backend.Raw("image/png", out.toByteArray());
    }
}
