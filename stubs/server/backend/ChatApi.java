/*
 * Part of the backend stand-in (see Backend): the chat module's server (ChatUrlConfig paths, /chat/...): login,
 * VIP levels, the games a group can be about, group covers and groups. The launcher's account 000001 / 111111 is
 * one of the store's accounts from the start.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static backend.Backend.map;

public class ChatApi {
    /** One group: its owner's account, name, cover address, game (empty without one), type and join rule. */
    static class Group {
        String owner, name, fm, goodsId, showGoodsName, type, rule;
    }

    private final List<byte[]> covers = new ArrayList<>();
    private final List<Group> groups = new ArrayList<>();

    ChatApi(Backend b) {
        Store store = b.store;
        if (!store.accounts.containsKey("000001")) store.addAccount("000001", "111111");
        b.on("/chat/user/login.do", r -> {
            Store.Account a = store.accounts.get(r.param("userName"));
            if (a == null || !a.password.equals(r.param("password"))) throw new Backend.Fail("9987", "账号或密码错误");
            r.sessionID = store.openSession(a);
            return map("username", a.account);
        });
        b.on("/chat/vip/loadVipList.do", r -> {
            r.user();
            List<Object> levels = new ArrayList<>();
            for (int l = 0; l < HomeApi.VIP_RECHARGE.length; l++) levels.add(map("l", l));
            return levels;
        });
        b.on("/chat/game/loadGameList.do", r -> {
            List<Object> games = new ArrayList<>();
            for (HomeApi.Game g : HomeApi.GAMES) games.add(map("goodsId", g.id, "showGoodsName", g.name));
            return games;
        });
        b.on("/chat/group/uploadFm.do", r -> {
            r.user();
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Backend.Fail("9999", "请选择图片");
            covers.add(file);
            return b.url("/chat/group/fm.do?id=" + covers.size());
        });
        b.on("/chat/group/fm.do", r -> {
            int id = r.intParam("id", 0);
            if (id < 1 || id > covers.size()) throw new Backend.Fail("9999", "图片不存在");
            return new Backend.Raw("image/jpeg", covers.get(id - 1));
        });
        b.on("/chat/group/createGroup.do", r -> {
            Group g = new Group();
            g.owner = r.user().account;
            g.name = r.param("name").trim();
            if (g.name.isEmpty() || g.name.length() > 10) throw new Backend.Fail("9999", "请输入1~10个字");
            g.goodsId = r.param("goodsId");
            g.showGoodsName = "";
            for (HomeApi.Game game : HomeApi.GAMES) if (game.id.equals(g.goodsId)) g.showGoodsName = game.name;
            if (!g.goodsId.isEmpty() && g.showGoodsName.isEmpty()) throw new Backend.Fail("9999", "游戏不存在");
            g.type = r.param("type");
            if (!Arrays.asList("1", "2").contains(g.type)) throw new Backend.Fail("9999", "请选择群类型");
            g.rule = r.param("rule");
            if (!Arrays.asList("1", "2", "3").contains(g.rule)) throw new Backend.Fail("9999", "请选择加群规则");
            g.fm = r.param("fm");
            groups.add(g);
            return "" + groups.size();
        });
        b.on("/chat/group/loadGroupList.do", r -> {
            String account = r.user().account;
            List<Object> mine = new ArrayList<>();
            for (Group g : groups) if (g.owner.equals(account)) mine.add(map("name", g.name, "showGoodsName", g.showGoodsName));
            return mine;
        });
    }
}
