package com.qq.e.ads.dfa;

/**
 * Stands in for the GDT SDK's listener of its download dialog: receives the index of the pressed
 * button.
 */
public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
