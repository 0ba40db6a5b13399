package com.example.obs.player.bean;

/**
 * Withdraw limits, in hundredths of a yuan: emMix/emMax the smallest and largest order, um the balance, txe the part
 * of it that is withdrawn without a fee; un the withdrawals left today.
 */
public class WithdrawInfoBean {
    private long emMix;
    private long emMax;
    private long um;
    private long txe;
    private int un;

    public long getEmMix() {
        return emMix;
    }

    public long getEmMax() {
        return emMax;
    }

    public long getUm() {
        return um;
    }

    public long getTxe() {
        return txe;
    }

    public int getUn() {
        return un;
    }
}
