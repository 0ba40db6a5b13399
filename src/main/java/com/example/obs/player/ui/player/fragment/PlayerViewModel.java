/*
 * Holds the state of one live room screen and wraps its server calls. userIntoRoom() fetches the
 * room for the anchor given by setAnchorId and feeds the latest answer into intoRoomData, which
 * getNextIssue reads for the game id. The red packet, share and reward calls read roomId, so
 * setRoomId must come first. Many calls go through done(), which hides the loading state, and
 * loadGiftList pushes its rows into giftList once. playerTime counts up once a second on the main
 * thread between startTiming and cancelTimeKeeper, while viewableTime holds whatever the caller
 * sets.
 */
package com.example.obs.player.ui.player.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.example.obs.applibrary.http.Status;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.bean.IntoRoomBean;
import com.example.obs.player.bean.VipBean;
import com.example.obs.player.bean.addRewardInfoBean;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.dto.GiftListDto;
import com.example.obs.player.data.dto.LotteryPeriodsTimeDto;
import com.example.obs.player.data.dto.PayVideoDto;
import com.example.obs.player.data.dto.ShowUserInfoDto;
import com.example.obs.player.data.dto.UserSampleInfo;
import com.example.obs.player.data.dto.UserShareInfoDto;
import com.example.obs.player.data.getRedPacketsDto;
import com.example.obs.player.data.loadRedPacketStatusDto;

import java.util.List;

/**
 * One live room: its entry data, ids, the paid-viewing clock (seconds watched against seconds paid for)
 * and the server calls the room makes.
 */
public class PlayerViewModel extends ViewModel {
    private Webservice webservice = new Webservice();
    private String anchorId;
    private String roomId;
    private String videoId;
    private String inviteCode;
    /**
     * Stays the same object across userIntoRoom calls, so observers attached once keep receiving
     * the answer for each newly entered room.
     */
    private MediatorLiveData<WebResponse<IntoRoomBean>> intoRoomData = new MediatorLiveData<>();
    /**
     * The request currently feeding intoRoomData, kept so that the next userIntoRoom can detach
     * it.
     */
    private LiveData<WebResponse<IntoRoomBean>> intoRoomSource;
    private MutableLiveData<List<GiftListDto.RowsBean>> giftList = new MutableLiveData<>();
    private MutableLiveData<Long> playerTime = new MutableLiveData<>();
    private MutableLiveData<Long> viewableTime = new MutableLiveData<>();
    /**
     * Starts at 0 and is a public field, so callers can read and write it directly.
     */
    public MutableLiveData<Integer> unreadCount = new MutableLiveData<>(0);
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Adds one to playerTime each second. A null value counts as 0, so the first tick gives 1, and
     * each run posts itself again, so it keeps going until removeCallbacks stops it.
     */
    private Runnable timeKeeper = new Runnable() {
        @Override
        public void run() {
            playerTime.setValue((playerTime.getValue() == null ? 0 : playerTime.getValue()) + 1);
            handler.postDelayed(this, 1000);
        }
    };

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void userIntoRoom() {
        // Detaching the old request first keeps a late answer for the previous anchor from
        // overwriting the new room's data.
        if (intoRoomSource != null) {
            intoRoomData.removeSource(intoRoomSource);
        }
        intoRoomSource = webservice.userIntoRoom(anchorId);
        intoRoomData.addSource(intoRoomSource, response -> {
            // Loading states are dropped here, so observers see only the finished response,
            // success or failure.
            if (response.getStatus() != Status.LOADING) {
                intoRoomData.setValue(response);
            }
        });
    }

    /**
     * The answer alone, without the loading state: for observers that treat every non-success as a failure.
     */
    private static <T> LiveData<WebResponse<T>> done(LiveData<WebResponse<T>> source) {
        // Each call makes a fresh mediator, so every caller observes its own wrapper of one
        // request; a MediatorLiveData listens to its source only while it has an active observer.
        MediatorLiveData<WebResponse<T>> result = new MediatorLiveData<>();
        result.addSource(source, response -> {
            if (response.getStatus() != Status.LOADING) {
                result.setValue(response);
            }
        });
        return result;
    }

    public MediatorLiveData<WebResponse<IntoRoomBean>> getIntoRoomData() {
        return intoRoomData;
    }

    private IntoRoomBean room() {
        // Null until the first finished into-room response arrives, and null if that response
        // carried no body.
        return intoRoomData.getValue() == null ? null : intoRoomData.getValue().getBody();
    }

    /**
     * The next period of the room's own game.
     */
    public LiveData<WebResponse<LotteryPeriodsTimeDto>> getNextIssue() {
        // Before the room has loaded, the request goes out with an empty game id.
        return done(webservice.getNextIssue(room() == null ? "" : room().getVm().getGi()));
    }

    public LiveData<WebResponse<loadRedPacketStatusDto>> loadRedPacketStatus(String aid) {
        // Uses the roomId field; until setRoomId is called, null is passed.
        return done(webservice.loadRedPacketStatus(roomId, aid));
    }

    public LiveData<WebResponse<getRedPacketsDto>> getRedPackets(String aid) {
        return done(webservice.getRedPackets(roomId, aid));
    }

    public LiveData<WebResponse<UserSampleInfo>> loadUserSampleInfo() {
        // Not wrapped in done(), so observers of this call, and of addFocus, cancelFocus,
        // modifyAutoPay, payVideo and loadVipList, also see the loading state.
        return webservice.loadUserSampleInfo();
    }

    /**
     * Takes the room id as an argument and does not read the roomId field.
     */
    public LiveData<WebResponse<ShowUserInfoDto>> showUserInfo(String uid, String roomId) {
        return done(webservice.showUserInfo(uid, roomId));
    }

    public LiveData<WebResponse<String>> addFocus() {
        // Both focus calls use the anchor id from setAnchorId.
        return webservice.addFocusOnAnchor(anchorId);
    }

    public LiveData<WebResponse<String>> cancelFocus() {
        return webservice.cancelFocusOnAnchor(anchorId);
    }

    public LiveData<WebResponse<UserShareInfoDto>> userShareInfo() {
        return done(webservice.userShareInfo(roomId));
    }

    public LiveData<WebResponse<String>> modifyAutoPay(String sid, boolean isAuto) {
        return webservice.modifyAutoPay(sid, isAuto);
    }

    public LiveData<WebResponse<PayVideoDto>> payVideo(String sid, boolean autoFee) {
        return webservice.payVideo(sid, autoFee);
    }

    public LiveData<WebResponse<List<VipBean>>> loadVipList() {
        return webservice.loadVipList();
    }

    public LiveData<WebResponse<addRewardInfoBean>> addRewardInfo(String pf, String ps, String amount, String gi) {
        return done(webservice.addRewardInfo(roomId, pf, ps, amount, gi));
    }

    public LiveData<List<GiftListDto.RowsBean>> getGiftList() {
        return giftList;
    }

    public void loadGiftList(String gj) {
        LiveData<WebResponse<GiftListDto>> data = webservice.loadGiftList(gj);
        // observeForever is used because no lifecycle owner is at hand. The observer removes
        // itself after the first finished response, and a failed or empty answer leaves giftList
        // unchanged.
        data.observeForever(new Observer<WebResponse<GiftListDto>>() {
            @Override
            public void onChanged(WebResponse<GiftListDto> response) {
                if (response.getStatus() == Status.LOADING) {
                    return;
                }
                data.removeObserver(this);
                if (response.isSuccess() && response.getBody() != null) {
                    giftList.setValue(response.getBody().getRows());
                }
            }
        });
    }

    public LiveData<Long> getPlayerTime() {
        return playerTime;
    }

    public void setPlayerTime(long seconds) {
        // The ticker continues from the new value: set 30 and the next tick gives 31.
        playerTime.setValue(seconds);
    }

    public LiveData<Long> getViewableTime() {
        return viewableTime;
    }

    public void setViewableTime(long seconds) {
        viewableTime.setValue(seconds);
    }

    public void startTiming() {
        // Removing any pending tick first makes repeated calls restart the one-second wait instead
        // of starting a second chain that would add 2 per second.
        handler.removeCallbacks(timeKeeper);
        handler.postDelayed(timeKeeper, 1000);
    }

    public void cancelTimeKeeper() {
        handler.removeCallbacks(timeKeeper);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @Override
    protected void onCleared() {
        // Stops the ticker so the main-thread handler does not keep running it after the view
        // model is cleared.
        handler.removeCallbacks(timeKeeper);
    }
}
