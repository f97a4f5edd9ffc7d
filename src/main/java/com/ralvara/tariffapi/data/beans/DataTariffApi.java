/*
 * Holds the shared constants of the tariff API: numeric codes for database calls, flows and SMS
 * errors, text templates for stored-procedure calls, validity levels and contract check results.
 * It has no instance state. Its one method, isValidForUpdate, maps the validity levels to a
 * yes-or-no answer for updates.
 */
package com.ralvara.tariffapi.data.beans;

import java.io.Serializable;

public class DataTariffApi implements Serializable 
{
	private static final long serialVersionUID = 5735912326098892334L;
	public static final String CAMPAIGN_ID                  = "CAMPAIGN_ID";
	public static final String OFFER_ID                     = "OFFER_ID";
	/**
	 * These codes run from 1 to 16, and no two of them share a value, so a switch on them needs no
	 * fallthrough between groups.
	 */
	public static final int    CALL_QDB_REF_TMCODE          = 1;
	public static final int    CALL_QDB_REF_EXIT            = 2;
	public static final int    CALL_QDB_REF_EXIT_REQ        = 3;
	public static final int    CALL_QDB_REF_ENTRANCE        = 4;
	public static final int    CALL_QDB_CLUB_ENTRY          = 5;
	public static final int    CALL_QDB_REF_ENTRANCE_REQ    = 6;
	public static final int    QDB_PLSQL_ERROR              = 7;
	public static final int    SMS_OPTION_ERROR             = 8;
	public static final int    SMS_TRF_REQ_ERROR            = 9;
	public static final int    SMS_TRF_ERROR                = 10;
	public static final int    SMS_DMSISDN_ERROR            = 11;
	public static final int    TCB_ALL_FLOW                 = 12;
	public static final int    TCB_SMS_FLOW                 = 13;
	public static final int    SMS_NOACTION                 = 14;
	public static final int    TCB_XBX_FLOW                 = 15;
	public static final int    CALL_QDB_CLUB_EXIT           = 16;

	/**
	 * Each template is in the callable-statement form with "?" placeholders. RefExitReq takes one
	 * argument and each of the others takes two, so callers must bind that many parameters in
	 * order.
	 */
	public static final String QDB_REF_EXIT_REQ             = "ATOM.TM_QDB.RefExitReq(?)";
	public static final String QDB_REF_EXIT                 = "ATOM.TM_QDB.RefExit(?,?)";
	public static final String QDB_REF_ENTRY_REQ            = "ATOM.TM_QDB.RefEntryReq(?,?)";
	public static final String QDB_REF_ENTRY                = "ATOM.TM_QDB.RefEntry(?,?)";
	public static final String QDB_CLUB_ENTRY               = "ATOM.TM_QDB.clubEntry( ?, ? )";
	public static final String QDB_REF_TMCODE               = "ATOM.TM_QDB.UpdRefTmCode(?,?)";
	public static final String QDB_CLUB_EXIT                = "ATOM.TM_QDB.clubExit( ?, ? )";

	public static final int    QDB_LOG                      = 1;
	public static final String ATOM_RETRY                   = "RT";

	/**
	 * These two values sit apart from the 1 to 16 codes above, so a middle-layer result cannot be
	 * mistaken for one of those codes.
	 */
	public static final int    MIDDLE_LAYER_OK              = 99;
	public static final int    MIDDLE_LAYER_NOK             = 98;

	/**
	 * Zero means success, and the positive values name which limit was exceeded.
	 */
	public static final int    BBSOOPTION_TOOMANYOPT        = 1;
	public static final int    BBSOOPTION_TOOMANYFAF        = 2;
	public static final int    BBSOOPTION_TOOMANYFAFGRP     = 3;
	public static final int    BBSOOPTION_SUCCESS           = 0;
	
	
	/**
	 * Both are negative numbers kept as text, so they must be compared with equals against string
	 * responses.
	 */
	public static final String RESPONSE_CANCEL_PENDING_BILLDATE  = "-888";
	public static final String RESPONSE_CANCEL_PENDING_NOTFOUND   = "-999";
	public static final int SMS_FLOW_TYPE_ID_CANCELPENDING  = 1;
	public static final int SMS_FLOW_TYPE_ID_SUPERTARIFE  = 2;
	
	public static final int OLD_SMS_STRUCTURE  = 0;
	public static final int NEW_SMS_STRUCTURE  = 1;
	
	/**
	 * It is declared as Object but holds a String, so equals against a status string still works.
	 */
	public static final Object CONTRACT_SUSPEND_STATUS = "s";
	
	/**
	 * RESTRICTED, ONLYUSAGE and VALID are the levels that isValidForUpdate reads.
	 */
	public static final int RESTRICTED = 3;
	
	public static final int ONLYUSAGE = 2;
	
	public static final int VALID = 1;
	
	/**
	 * -1 means no check has run and 0 means success; each positive value names one reason a check
	 * failed.
	 */
	public static final int CHECK_UNDEFINED_FOR_CONTRACT = -1;
	public static final int CHECK_SUCCESS_FOR_CONTRACT = 0;
	public static final int CHECK_CHN_TRF_FAIL_FOR_CONTRACT = 1;
	public static final int CHECK_TRF_OPT_NOT_FOR_CHANNEL = 2;
	public static final int CHECK_TRF_FAIL_FOR_CONTRACT = 3;
	public static final int CHECK_TRF_REST_FOR_CONTRACT = 4;
	public static final int CHECK_TRF_OPT_NOVLD_FOR_CONTRACT = 5;
	public static final int CHECK_TRF_OPT_SEMIVLD_FOR_CONTRACT = 6;
	public static final int CHECK_TRF_FAF_NOVLD_FOR_CONTRACT = 7;
	public static final int CHECK_TRF_FAF_SEMIVLD_FOR_CONTRACT = 8;
	public static final int CHECK_TRF_FAF_NOT_FOR_CHANNEL = 9;
	public static final int CHECK_TRF_OPT_NOT_FOR_TARIFF = 10;
	public static final int CHECK_TRF_FAF_NOT_FOR_TARIFF = 11;
	
	/**
	 * Returns true only for VALID (1) and ONLYUSAGE (2). For example, 2 gives true, while 3
	 * (RESTRICTED) and any other number give false.
	 */
	public synchronized static boolean isValidForUpdate(int n)
	{
		if (n == VALID || n == ONLYUSAGE)
			return true;
		else
			return false;
	}
}
