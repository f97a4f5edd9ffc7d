package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

/**
 * The group an optional service belongs to. No catalog data fills it yet.
 */
public class OfferGroup implements Serializable
{
	private static final long serialVersionUID = -3387364105571327590L;
}
