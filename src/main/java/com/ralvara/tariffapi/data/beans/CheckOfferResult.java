package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class CheckOfferResult implements Serializable {
	
	private static final long serialVersionUID = 1332170172650726116L;
	/**
	 * Defaults to false until it is set.
	 */
	private boolean hasValidOffer;
	private OperationResult operationResult;

	
	
	
	
	/**
	 * @return the hasValidOffer
	 */
	public boolean isHasValidOffer() {
		return hasValidOffer;
	}
	/**
	 * @param hasValidOffer the hasValidOffer to set
	 */
	public void setHasValidOffer(boolean hasValidOffer) {
		this.hasValidOffer = hasValidOffer;
	}
	/**
	 * @return the operationResult
	 */
	public OperationResult getOperationResult() {
		return operationResult;
	}
	/**
	 * @param operationResult the operationResult to set
	 */
	public void setOperationResult(OperationResult operationResult) {
		this.operationResult = operationResult;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The result is printed through OperationResult's own toString, or as "null" when it is
		// unset.
		return "CheckOfferResult [hasValidOffer=" + hasValidOffer
				+ ", operationResult=" + operationResult + "]";
	}
	
	

}
