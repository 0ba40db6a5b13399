package com.example.obs.player.ui.player.fragment.game;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.example.obs.player.data.AppRepository;
import com.example.obs.player.data.db.entity.PlayerPokerChipEntity;

import java.util.List;

/** The player's betting chips (local store) and the one now in use. */
public class PokerChipSelectViewModel extends ViewModel {
    private final AppRepository repository = new AppRepository();
    private int currentPokerChipId = -1;

    public int getCurrentPokerChipId() {
        return currentPokerChipId;
    }

    public void setCurrentPokerChipId(int currentPokerChipId) {
        this.currentPokerChipId = currentPokerChipId;
    }

    public LiveData<List<PlayerPokerChipEntity>> getPlayerPokerChipList() {
        return repository.loadDbPlayerPokerChipList();
    }

    public void updatePlayerPokerChip(PlayerPokerChipEntity chip) {
        repository.updatePlayerPokerChip(chip);
    }

    /** Keeps the chosen chip (with its value) and makes it the current one. */
    public void updatePlayerPokerChipAll(PlayerPokerChipEntity chip) {
        currentPokerChipId = chip.getId();
        repository.updatePlayerPokerChip(chip);
    }
}
