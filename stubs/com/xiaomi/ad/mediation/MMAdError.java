// Stand-in for the Xiaomi ad SDK (an ad service, not rebuilt here): why an ad could not load.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int ERROR_NO_PLACEMENT = -300;
    public final int errorCode;
    public final String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static MMAdError noPlacement() {
        return new MMAdError(ERROR_NO_PLACEMENT, "placement id is empty");
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
