/*
 * Callback interface whose one method receives a String value that the implementing class uses as
 * it chooses.
 */
package com.talnetec.ticketea.ui.util;

public interface TextCallBackListener {
    void updateText(String value);
}
