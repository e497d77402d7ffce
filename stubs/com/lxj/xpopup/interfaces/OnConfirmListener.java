package com.lxj.xpopup.interfaces;

/**
 * Stands in for XPopup's confirm listener: called when the confirm button of a popup is pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}
