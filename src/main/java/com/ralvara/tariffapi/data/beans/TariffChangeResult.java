/*
 * A serializable result of a tariff change order. It extends Result with an offline-processing
 * value, a transaction id, an error code and message, and a callback flag. clone does not rely on
 * Object.clone. It creates a new instance and copies the inherited values and its own values
 * through setters, so any field added later must also be added there or the copy will keep its
 * default.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * TariffChangeResult represents the result of tariff change order
 */
public class TariffChangeResult extends Result implements Serializable, Cloneable {
    private static final long serialVersionUID = 2147583378369706921L;
    /**
     * A new result starts with 1 here unless setProcessedOffline changes it; clone carries the
     * current value over.
     */
    private int processedOffline = 1;
    private String transactionId;
    private int errorCode;
    private String errorMessage;
    private boolean isCallbackWillBeSend;

    public int getProcessedOffline() {
        return processedOffline;
    }

    public void setProcessedOffline(int processedOffline) {
        this.processedOffline = processedOffline;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Reads status and isDocRequiredInform directly from the Result superclass, then appends
        // Result's own toString.
        return "TariffChangeResult{" +
                "errorCode=" + errorCode +
                ", processedOffline=" + processedOffline +
                ", transactionId='" + transactionId + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", status=" + status +
                ", isDocRequiredInform=" + isDocRequiredInform +
                "} " + super.toString();
    }

    public boolean isCallbackWillBeSend() {
        return isCallbackWillBeSend;
    }

    public void setCallbackWillBeSend(boolean callbackWillBeSend) {
        isCallbackWillBeSend = callbackWillBeSend;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Fields that are not copied below keep the defaults of this no-argument constructor,
        // including processedOffline = 1.
        TariffChangeResult clonedResult = new TariffChangeResult();
        clonedResult.setAtomTransactionId(this.getAtomTransactionId());
        clonedResult.setDocRequiredInform(this.isDocRequiredInform);
        // The exception is set on the copy only when one exists; otherwise the copy keeps its
        // default.
        if(this.getException() != null) {
            clonedResult.setException(this.getException());
        }
        clonedResult.setGUIMessage(this.getGUIMessage());
        clonedResult.setGuiMsg(this.guiMsg);
        clonedResult.setResultCode(this.resultCode);
        clonedResult.setStatus(this.status);
        clonedResult.setUcapiMessageDetail(this.getUcapiMessageDetail());
        clonedResult.setAtomTransactionId(this.atomTransactionId);
        clonedResult.setCallbackWillBeSend(this.isCallbackWillBeSend);
        clonedResult.setDocRequiredInform(this.isDocRequiredInform);
        clonedResult.setErrorCode(this.getErrorCode());
        clonedResult.setErrorMessage(this.errorMessage);
        clonedResult.setProcessedOffline(this.processedOffline);
        clonedResult.setTransactionId(this.transactionId);
        clonedResult.setUcapiMessageDetail(this.ucapiMessageDetail);
        clonedResult.setWillRetry(this.willRetry);
        return clonedResult;
    }
}
