// Stand-in for ClearScreenHelper (no registry serves it): told when the bound views have slid away and when they are back.
package yellow5a5.clearscreenhelper;

public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
