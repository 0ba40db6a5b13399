package com.example.obs.player.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.application.BaseApplication;
import com.example.obs.player.data.db.entity.GameSortListEntity;
import com.example.obs.player.data.db.entity.LoginInfoEntity;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's local store: the logged-in account, the player's betting chips and the games each user opened, kept
 * as JSON in the app's preferences. Each load gives a LiveData that holds the stored value and follows later
 * saves while observed.
 */
public class AppRepository {

    private static final String LOGIN_INFO = "loginInfo";
    private static final String POKER_CHIPS = "pokerChips";
    private static final String READ_LOTTERY = "readLottery_";
    /** Values of the system chips; the last chip is the player's own (custom) chip. */
    private static final float[] SYSTEM_CHIPS = {1, 5, 10, 50, 100, 500, 1000, 10};

    private final SharedPreferences prefs =
            BaseApplication.getApplication().getSharedPreferences("app_repository", Context.MODE_PRIVATE);
    private final Gson gson = new Gson();

    /** The logged-in account; null when none is stored. */
    public LiveData<LoginInfoEntity> loadDbLoginInfo() {
        return load(LOGIN_INFO, LoginInfoEntity.class, null);
    }

    public void saveLoginInfo(LoginInfoEntity loginInfo) {
        save(LOGIN_INFO, loginInfo);
    }

    /** The player's chips (empty when none is stored). */
    public LiveData<List<PlayerPokerChipEntity>> loadDbPlayerPokerChipList() {
        return load(POKER_CHIPS, chipListType(), new ArrayList<>());
    }

    /** Stores chip in place of the stored chip with its id. */
    public void updatePlayerPokerChip(PlayerPokerChipEntity chip) {
        List<PlayerPokerChipEntity> chips = pokerChips();
        for (int i = 0; i < chips.size(); i++) {
            if (chips.get(i).getId() == chip.getId()) {
                chips.set(i, chip);
            }
        }
        save(POKER_CHIPS, chips);
    }

    /** Adds each system chip that the player's chips lack (by id). */
    public void initSystemPokerChip() {
        List<PlayerPokerChipEntity> chips = pokerChips();
        List<PlayerPokerChipEntity> all = new ArrayList<>();
        for (int id = 0; id < SYSTEM_CHIPS.length; id++) {
            PlayerPokerChipEntity chip = new PlayerPokerChipEntity(id, SYSTEM_CHIPS[id], id == SYSTEM_CHIPS.length - 1);
            for (PlayerPokerChipEntity stored : chips) {
                if (stored.getId() == id) {
                    chip = stored;
                }
            }
            all.add(chip);
        }
        save(POKER_CHIPS, all);
    }

    /** Records that the user opened a game: it goes first in the user's history, once. */
    public void saveReadLottery2(GameSortListEntity game) {
        String key = READ_LOTTERY + game.getUserName();
        List<GameSortListEntity> games = new ArrayList<>();
        games.add(game);
        for (GameSortListEntity g : this.<List<GameSortListEntity>>read(key, gameListType(), new ArrayList<>())) {
            if (!TextUtils.equals(g.getGameId(), game.getGameId())) {
                games.add(g);
            }
        }
        save(key, games);
    }

    /** The games userName opened, the latest first (empty when none). */
    public LiveData<List<GameSortListEntity>> getReadLottery2(String userName) {
        return load(READ_LOTTERY + userName, gameListType(), new ArrayList<>());
    }

    private List<PlayerPokerChipEntity> pokerChips() {
        return read(POKER_CHIPS, chipListType(), new ArrayList<>());
    }

    private static Type chipListType() {
        return new TypeToken<List<PlayerPokerChipEntity>>() {
        }.getType();
    }

    private static Type gameListType() {
        return new TypeToken<List<GameSortListEntity>>() {
        }.getType();
    }

    private <T> T read(String key, Type type, T empty) {
        String json = prefs.getString(key, null);
        return json == null ? empty : gson.fromJson(json, type);
    }

    private void save(String key, Object value) {
        prefs.edit().putString(key, gson.toJson(value)).apply();
    }

    private <T> LiveData<T> load(String key, Type type, T empty) {
        return new LiveData<T>(read(key, type, empty)) {
            private final SharedPreferences.OnSharedPreferenceChangeListener listener = (p, changed) -> {
                if (key.equals(changed)) {
                    setValue(read(key, type, empty));
                }
            };

            @Override
            protected void onActive() {
                prefs.registerOnSharedPreferenceChangeListener(listener);
            }

            @Override
            protected void onInactive() {
                prefs.unregisterOnSharedPreferenceChangeListener(listener);
            }
        };
    }
}
