// Stand-in for XPopup (com.lxj.xpopup); not the real library.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/** Entry point: new XPopup.Builder(context).asCustom(popup).show(). */
public class XPopup {

    public static class Builder {
        private boolean mMoveUpToKeyboard = true;

        public Builder(Context context) {
        }

        /** Whether the popup's window resizes for the soft keyboard. */
        public Builder moveUpToKeyboard(boolean moveUp) {
            mMoveUpToKeyboard = moveUp;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.mMoveUpToKeyboard = mMoveUpToKeyboard;
            return popupView;
        }
    }
}
