/*
 * Holds the tariff API's shared literal values as public static fields. These are numeric codes
 * for process types, payment types, query identifiers and offer statuses; short status strings for
 * requests and contracts; and string keys and literals for the CPCM, validation, subscription and
 * ECS sides. There are no methods or mutable state here apart from one non-final field; other
 * classes read the fields directly. The String and primitive fields are compile-time constants, so
 * each using class gets its own copy of the value, and a changed value takes effect there only
 * after that class is recompiled. The Integer fields and the array are ordinary fields read at run
 * time, and several different names hold equal values, which equality checks cannot tell apart.
 */
package com.ralvara.tariffapi.data.beans;

public class Constants 
{
	
	
	//Process Type for aggregated processes
	public static final long  PROCESS_TYPE_TARIFF_CHG	= 1;
	/**
	 * Each process type takes its own bit (1, 2, 4, 8, 16), so several can share one long: a
	 * tariff plus FAF change is 1 | 4 = 5, and (5 & PROCESS_TYPE_FAF_CHG) != 0 finds the FAF part
	 * again. A new type needs the next free power of two, 32; any value that reuses a set bit
	 * would be indistinguishable from it after combining.
	 */
	public static final long PROCESS_TYPE_OPTION_CHG	= 2;
	public static final long PROCESS_TYPE_FAF_CHG		= 4;
	public static final long PROCESS_TYPE_ACCESSFEE_CHG = 8;
	public static final long PROCESS_TYPE_SO_RESUBS		= 16;
	
	//Payment types for postpaid and prepaid customers
	public static final int  PAYMENT_TYPE_POSTPAID		= 1;
	/**
	 * Payment types are int, not long like the process types, and start at 1, so an int left at
	 * its default 0 matches neither.
	 */
	public static final int  PAYMENT_TYPE_PREPAID 		= 2;
	
	//Statuses for products requests
	public static final String STATUS_READY 			= "R";
	/**
	 * Request statuses are strings of one or two uppercase letters; String.equals is
	 * case-sensitive, and == matches only the same instance, so comparisons need equals.
	 */
	public static final String STATUS_PENDING			= "P";
	public static final String STATUS_SUSPEND_PENDING 	= "SP";
	public static final String STATUS_SUSPEND_READY 	= "SR";
	public static final String STATUS_PRORATING_PENDING = "OP";
	public static final String STATUS_MANUEL_PENDING 	= "MP";
	public static final String STATUS_FLOW_PENDING 		= "FP";
	public static final String STATUS_COMPLETED 		= "C";
	public static final String STATUS_BUSINESS_ERROR 	= "BE";
	public static final String STATUS_SYSTEM_ERROR 		= "SE";
	public static final String STATUS_EXPIRED			= "X";
	/**
	 * Holds the same "MP" as STATUS_MANUEL_PENDING, so a test against either name matches a
	 * request carrying either one.
	 */
	public static final String STATUS_MANUAL_PENDING 	= "MP";
	public static final String STATUS_COMPLETED_WITH_ERRORS = "CE";
	public static final String STATUS_CONTROL_ONLY		= "Z";	// Special status to let the processor to control the request only
	
	//Statuses for customer contract
	public static final String ACTIVE_CONTRACT_STATUS		="a"; // active
	/**
	 * Contract statuses are single lowercase letters while request statuses are uppercase, so
	 * equals treats "A" or "S" as neither of these.
	 */
	public static final String SUSPEND_CONTRACT_STATUS		="s"; // suspend
	
	/**
	 * Contains FP, SP, SR, P, OP and MP, six entries. Ready, completed, both error codes, expired,
	 * completed-with-errors and control-only are absent, so a membership test over this array does
	 * not count them as pending. Because MP already covers both spellings above, adding
	 * STATUS_MANUAL_PENDING would only duplicate an entry.
	 */
	public static final String[] PENDING_STATUSES = {STATUS_FLOW_PENDING,	STATUS_SUSPEND_PENDING,STATUS_SUSPEND_READY,
				STATUS_PENDING,STATUS_PRORATING_PENDING,STATUS_MANUEL_PENDING};
	
	//status names for requests
	public static final String TARIFF_API_STARTED = "TARIFFAPI STARTED";
	/**
	 * Both status names contain a space, so a match against a trimmed or underscore-joined form
	 * fails.
	 */
	public static final String TARIFF_API_FINISHED = "TARIFFAPI FINISHED";

	/**
	 * These request states are the strings "1" and "2", not ints; comparing with a number needs
	 * Integer.parseInt or String.valueOf first.
	 */
	public static final String REQEST_STATUS_STARTED = "1";
	public static final String REQEST_STATUS_FINISHED = "2";
	
	//Campaign Module Channels
	public static final String PREVIOUS_CONTRACT_OFFERS_LOADING_CHNS	= "PREVIOUS_CONTRACT_OFFERS_LOADING_CHNS";
	/**
	 * Each campaign channel value repeats its constant's name exactly.
	 */
	public static final String UTD_GSMPOS_TARIFFS						= "UTD_GSMPOS_TARIFFS";
	public static final String	UTD_HSCSD_TARIFFS						= "UTD_HSCSD_TARIFFS";
	
	
	//expected excode fields
	public static final String TARIFFAPI_EXCODE 	= "-1";
	/**
	 * Excodes are negative numbers held as strings, from -1 to -5; SO_EXCODE further down is "3",
	 * so the sign alone does not group every excode.
	 */
	public static final String CPCM_EXCODE 			= "-2";
	public static final String CPCMTYPES_EXCODE 	= "-3";
	public static final String VALID_EXCODE 		= "-4";
	public static final String ECS_EXCODE 			= "-5";
	
	
	//utility constants 
	public static final String UTIL_COMMA 			= ","; 
	/**
	 * "." and "|" are regular-expression metacharacters: String.split(".") removes every character
	 * and split("|") splits between every character. Pass these through Pattern.quote or escape
	 * them; UTIL_COMMA needs no such care.
	 */
	public static final String UTIL_DAT	  	 		= "."; 
	public static final String UTIL_PIPE	  	 	= "|";

	//CPCM constants
	public static final String CPCM_WS_ENDPOINT = "CPCM_WS_ENDPOINT";
	/**
	 * The three web-service values repeat their constants' names.
	 */
	public static final String CPCM_WS_TIMEOUT = "CPCM_WS_TIMEOUT";
	public static final String CPCM_WS_LOGGING = "CPCM_WS_LOGGING";
	/**
	 * Header, channel and user id all hold the same "TARIFFAPI".
	 */
	public static final String CPCM_HEADER	= "TARIFFAPI";
	public static final String CPCM_CHANNEL	= "TARIFFAPI";
	public static final String CPCM_USERID	= "TARIFFAPI";
	
	public static final String CPCM_GETOFFERS 	= "GETOFFERS";
	public static final String CPCM_GETRULES 	= "GETRULES";
	public static final String CPCM_GETPRODUCTS = "GETPRODUCTS";
	public static final String CPCM_GETCOMMUNITES = "GETCOMMUNITIES";
	/**
	 * TRANSACTION_PREFIX further down also holds "107"; the two are separate fields, so changing
	 * one leaves the other as it was.
	 */
	public static final String CPCM_TRANSACTION_PREFIX = "107";
	/**
	 * OPERAND in the subscription block holds the same "AND".
	 */
	public static final String CPCM_LOGICAL_AND = "AND";
	public static final String CPCM_LOGICAL_OR  = "OR";
	public static final String CPCM_LOGICAL_IN  = "IN";
	public static final String CPCM_PRODUCT_CATALOG_ID ="CPCM_PRODUCT_CATALOG_ID";
	public static final String CPCM_OFFER_ENTITY_ID_KEY  			= "OFFER";
	public static final String CPCM_PRODUCT_CATALOG  			= "PRODUCT_CATALOG";
	/**
	 * CPCM_OPTION_PRODUCT_TYPE_ID below holds the same "typeId", unlike the other CPCM keys, which
	 * are uppercase.
	 */
	public static final String CPCM_TYPE_ID  			= "typeId"; // additional parameter to search products from CPCM
	public static final String CPCM_OPERATION_KEY   			= "OPERATION"; 
	public static final String CPCM_OFFER_TECHNICAL_ELEMENT_KEY		= "TECHNICAL_ELEMENT";
	public static final String CPCM_OFFER_RULE_KEY					= "RULE";
	public static final String CPCM_OFFER_PRODUCT_KEY				= "PRODUCT";
	public static final String CPCM_ENTITY_RESOURCE					= "ENTITY_RESOURCE";

	public static final String CPCM_RESOURCES						= "RESOURCES";
	public static final String CPCM_OFFER_CRITERIA_VALUE_KEY 		= "CRITERIA_VALUE";
	public static final String CPCM_OFFER_CRITERIA_KEY 				= "CRITERIA";
	public static final String CPCM_POLICY_DETAIL 					= "POLICY_DETAIL";
	/**
	 * The four output-criteria keys are declared out of numeric order, KEY2 first.
	 * CPCM_OFFER_OUTPUT_CRITERIA_VAL is the string "true", not a boolean; Boolean.parseBoolean
	 * turns it into true.
	 */
	public static final String CPCM_OFFER_OUTPUT_CRITERIA_KEY2		= "addVersionData";
	public static final String CPCM_OFFER_OUTPUT_CRITERIA_KEY1 		= "addProfileData";
	public static final String CPCM_OFFER_OUTPUT_CRITERIA_KEY3 		= "addCatalogData";
	public static final String CPCM_OFFER_OUTPUT_CRITERIA_KEY4 		= "addEntityResourceData";
	public static final String CPCM_OFFER_OUTPUT_CRITERIA_VAL 		= "true";
	public static final String CPCM_PRO_TYPE_TARIFF_ID				= "CPCM_PRO_TYPE_TARIFF_ID";
	public static final String CPCM_PRO_TYPE_OPT_ID					= "CPCM_PRO_TYPE_OPT_ID";
	public static final String CPCM_PRO_TYPE_ID						= "CPCM_PRO_TYPE_ID";
	public static final String CPCM_PRODUCT_TYPE_KEY 				= "PRODUCT_TYPE_ID";
	public static final String CPCM_PRODUCT_TYPE_VALUE 				= "CPCM_PRODUCT_TYPE_VALUE";
	public static final String CPCM_SEARCH_FILTER_ENTITYID_KEY		= "CPCM_SEARCH_FILTER_ENTITYID_KEY";
	/**
	 * CPCM_TECHNICAL_ELEMENT_PROFILE holds the same "TE_PROFILE".
	 */
	public static final String CPCM_PROVIOSING_PROFILE_KEY			= "TE_PROFILE"; 
	public static final String CPCM_SOPROVIOSING_PROFILE_KEY		= "CPCM_SOPROVIOSING_PROFILE_KEY";
	public static final String CPCM_TECHNICAL_ELEMENT_PROFILE		= "TE_PROFILE";
	public static final String CPCM_OPTION_PRODUCT_TYPE_ID			= "typeId"; 
	/**
	 * Same "PRODUCT_CATALOG" as CPCM_PRODUCT_CATALOG.
	 */
	public static final String CPCM_PRODUCT_CATALOG_ENTITY_TYPE_ID_KEY	= "PRODUCT_CATALOG"; 
	/**
	 * The value contains a space, so it must be matched with the space kept.
	 */
	public static final String CPCM_OPTION_PRODUCT_TYPE_ID_KEY		= "TARIFF OPTION"; 

	/**
	 * TM_CODE and SN_CODE further down hold the same "TMCODE" and "SNCODE".
	 */
	public static final String CPCM_TM_CODE			= "TMCODE"; 
	public static final String CPCM_SN_CODE			= "SNCODE"; 
	public static final String CPCM_COMMUNITY_ID	= "COMMUNITY_ID"; 
	/**
	 * Success is the string "0"; a numeric 0 or a padded "00" does not equal it.
	 */
	public static final String CPCM_SUCCESS_STATUS   = "0"; 
	
	
	public static final String PARALLEL_RUNNING	= "PARALLEL_RUNNING";
	
	/**
	 * The same "1"/"0" pair appears again as BATCH_MODE_TRUE/BATCH_MODE_FALSE, and "1" as
	 * ATTR_VAL.
	 */
	public static final String IS_TRUE  = "1";
	public static final String IS_FALSE = "0";
	
	/**
	 * Same value as CPCM_ENTITY_RESOURCE.
	 */
	public static final String ENTITY_RESOURCE = "ENTITY_RESOURCE";
	public static final String CPCM_SUBSTITUTE_TARIFF_OFFER_ID = "SUBSTITUTE_TARIFF_OFFER_ID";
	public static final String CPCM_TARIFF_OFFER_ID = "TARIFF_OFFER_ID";
	public static final String CPCM_SUBSTITUTE_OFFER_ID = "SUBSTITUTE_OFFER_ID";
	public static final String CPCM_FAF_SHORT_DESC = "FAF_SHORT_DESC";
	public static final String CPCM_FAF_LIST_NAME = "FAF_LIST_NAME";
	/**
	 * FAF_INDICATOR further down holds the same "FAF_INDICATOR".
	 */
	public static final String CPCM_FAF_INDICATOR = "FAF_INDICATOR";
	public static final String CPCM_IS_PRORATE = "IS_PRORATE";
	public static final String CPCM_IS_FORCE_ONLINE_CHANGE = "IS_FORCE_ONLINE_CHANGE";
	public static final String CPCM_PRODUCT_ID = "PRODUCT_ID";
	public static final String CPCM_NOTFOUND_PLAN_A = "NOT_FOUND_PLAN_A";
	public static final String CPCM_NOTFOUND_PLAN_B = "NOT_FOUND_PLAN_B";
	public static final String ENTITYRESOURCE_PROFILE = "ENTITYRESOURCE_PROFILE";
	
	public static final String CPCM_TYPE_WS_ENDPOINT  = "CPCM_TYPE_WS_ENDPOINT";
	public static final String CPCM_TYPE_WS_TIMEOUT   = "CPCM_TYPE_WS_TIMEOUT";
	
	/**
	 * A string that repeats its name, unlike the int PAYMENT_TYPE_* codes above;
	 * VALID_PAYMENT_TYPE holds the same text.
	 */
	public static final String PAYMENT_TYPE=  "PAYMENT_TYPE";
	public static final String PRICE_GROUP= "PRICE_GROUP";
	public static final String CONTRACT_STATUS= "CONTRACT_STATUS";
	public static final String VPN_STATUS= "VPN_STATUS";
	public static final String AGE= "AGE";
	public static final String LIMIT= "LIMIT";
	public static final String SN_CODE = "SNCODE";
	public static final String SDP_OFFER_ID = "SDP_OFFER_ID";
	
	public static final String SH_DES="SH_DES";
	
	public static final String CONTRACT_ACTIVE = "CONTRACT_ACTIVE";
	public static final String CURRENT_OPTION_PRODUCT = "CURRENT_OPTION_PRODUCT";
	public static final String DESTINATION_TARIFF_PRODUCT = "DESTINATION_TARIFF_PRODUCT";
	public static final String DESTINATION_OPTION_PRODUCT = "DESTINATION_OPTION_PRODUCT";
	public static final String LINE_OFFER_ID = "LINE_OFFER_ID";
	public static final String IS_ONLINE = "IS_ONLINE"; 
	public static final String IS_VPN = "IS_VPN"; 
	public static final String IS_DOC_REQUIRED = "IS_DOC_REQUIRED"; 
	public static final String IS_HANDICAP = "IS_HANDICAP"; 
	public static final String IS_COMPANY = "IS_COMPANY"; 
	public static final String SERVICECLASS_ID = "SERVICECLASS_ID"; 
	public static final String CUSTOMER_TMCODE = "CUSTOMER_TMCODE"; 
	public static final String TM_CODE = "TMCODE"; 
	public static final String S_TYPE = "STYPE"; 
	public static final String SC_CODE = "SCCODE"; 
	public static final String COMMUNITIY = "COMMUNITIY"; 

	public static final String ECS_LIFECYCLE_OFFER_ID = "LC_OFFER_ID";
	public static final String ECS_PRIORITY_OFFER_ID = "PR_OFFER_ID";
	
	public static final String IS_SUBSCRIPTION_CAMPAIGN = "IS_SUBSCRIPTION_CAMPAIGN";
	
	public static final String OPERATOR_TYPE = "OPERATOR_TYPE";
	
	public static final String MIN_NO = "MIN_NO";
	public static final String MAX_NO = "MAX_NO";
	public static final String IS_UPDATABLE = "IS_UPDATABLE";
	/**
	 * This group of query codes runs without gaps from 11 to 39.
	 */
	public static final int GETCONTRACTSTATUS = 11;
	public static final int DUMMY = 12;
	public static final int GETPRODUCTTYPE = 13;
	public static final int GETPRICEGROUP = 14;
	public static final int GETPAYMENTTYPE = 15;
	public static final int GETEXTENDEDSTATUS = 16;
	public static final int GETCANDORESULT = 17;

	public static final int GETTARIFFPENDINGREQUEST = 18;
	public static final int GETCUSTOMERTARIFF = 19;
	public static final int GETOFFERSTATUS = 20;
	public static final int CHECKTARIFFBUNDLES = 21;
	public static final int GETCONTRACTREASONID = 22;
	public static final int GETTENURE = 23;
	public static final int CHECKDUBLICATEOFFERS = 24;
	public static final int GETTARIFFCHANGECOUNT = 25;
	public static final int GETOPERATORFAFNUMBERCOUNT = 26;
	public static final int GETFAFNUMBERCOUNT = 27;
	public static final int CHECKDUBLICATEDISCOUNTEDMSISDN = 28;
	public static final int CHECKOWNERDISCOUNTEDMSISDN = 29;
	public static final int GETDISCOUNTEDMSISDNS = 30;
	public static final int GETDISCOUNTEDMSISDNCOUNT = 31;
	public static final int GETPRODUCTGROUPCOUNT = 32;
	public static final int GETCONTRACTVPNORWPBXSTATUS = 33;
	public static final int GETCONTRACTCLUB = 34;
	public static final int GETCUSTOMERAGE = 35;
	public static final int GETTARIFFASSETCOUNT = 36;
	public static final int GETPERMISSIONSTATUS = 37;
	public static final int GETBILLDATEREMAININGMINUTE = 38;
	public static final int GETPENDINGREQUESTWAITINGBILLING = 39;
	/**
	 * This second group runs from 7 to 11 and meets the first group at 11.
	 */
	public static final int COMPULSORY_OFFER = 7;
	public static final int BUNDLED_OFFER = 8;
	public static final int GETPERMDBCHECK = 9;
	public static final int GETOPERATORTYPE = 10;
	/**
	 * Same value as GETCONTRACTSTATUS. The compiler rejects both as case labels in one switch, and
	 * a code read back as 11 does not say which of the two was meant.
	 */
	public static final int GETCONFLICTING = 11;
	
	public static final String MIN_NO_ALLOWED = "MIN_NO_ALLOWED";
	public static final String MAX_NO_ALLOWED = "MAX_NO_ALLOWED";

	public static final String FAF_INDICATOR = "FAF_INDICATOR";
	
	public static final String BUNDLE_OFFER_ID = "BUNDLE_OFFER_ID";
	/**
	 * These reuse 1 and 2, the same numbers as the payment types; the compiler does not stop an
	 * offer kind being passed where a payment type is expected.
	 */
	public static final int OPTIONAL_OFFER = 1;
	public static final int MANDOTORY_OFFER = 2;
	  
	public static final String VALID_GSM_NO = "GSM_NO";
	/**
	 * Product types held as the strings "2" and "3"; TARIFF_PRODUCT_TYPE_ID and
	 * BOUND_SERVICE_PRODUCT_TYPE_ID below hold the same numbers as Integer. "2".equals(2) is
	 * false, so comparing across the two needs a conversion first.
	 */
	public static final String VALID_TARIFF_OFFER_PRODUCT_TYPE = "2";
	public static final String VALID_OPTION_OFFER_PRODUCT_TYPE = "3";
	public static final String VALID_PROVIDER_URL = "VALID_PROVIDER_URL";
	public static final String VALID_JNDI="VALID_JNDI";
	public static final String VALID_REQ_PARAM_OFFER_PRODUCT_TYPE="OFFER_PRODUCT_TYPE";
	public static final String VALID_REQ_PARAM_OFFER_ID_LIST="OFFER_ID_LIST";
	public static final String VALID_REQ_PARAM_RULE_TYPE_LIST="RULE_TYPE_LIST";
	public static final String VALID_RULE_ID_LIST="RULE_ID_LIST";
	public static final String VALID_REQ_PARAM_RULE_ID="RULE_ID";
	public static final String VALID_OFFER_ID="OFFER_ID";
	public static final String VALID_PAYMENT_TYPE="PAYMENT_TYPE";
	public static final String VALID_CUSTOMER_TYPE="CUSTOMER_TYPE";
	public static final String VALID_PRODUCT_TYPE="PRODUCT_TYPE";
	public static final String VALID_MSISDN="MSISDN";
	public static final String VALID_CO_ID="CO_ID";
	public static final String VALID_CURRENT_OFFER_ID="CURRENT_OFFER_ID";
	
	/**
	 * Rule types are strings; the FAF type jumps to "9" after "1" and "2".
	 */
	public static final String VALID_ELIGIBILITY_RULE_TYPE="1";
	public static final String VALID_COMPATIBILITY_RULE_TYPE="2";
	public static final String VALID_FAF_RULE_TYPE="9";
	
	//For independent excluding channels for various operations
	public static final String VALID_TARIFFAPI_CR_EXCLUDED_CHNS ="VALID_TARIFFAPI_CR_EXCLUDED_CHNS"; 
	public static final String VALID_TARIFFAPI_ER_EXCLUDED_CHNS ="VALID_TARIFFAPI_ER_EXCLUDED_CHNS"; 
	public static final String VALID_TARIFFAPI_FAF_EXCLUDED_CHNS ="VALID_TARIFFAPI_FAF_EXCLUDED_CHNS"; 
	public static final String VALID_LMC_CR_EXCLUDED_CHNS ="VALID_LMC_CR_EXCLUDED_CHNS"; 
	public static final String VALID_LMC_ER_EXCLUDED_CHNS ="VALID_LMC_ER_EXCLUDED_CHNS"; 
	public static final String VALID_LMC_FAF_EXCLUDED_CHNS ="VALID_LMC_FAF_EXCLUDED_CHNS"; 
	
	public static final String VALID_LMC_IGNORE_ERROR_VAL ="LMC_IGNORE_ERROR_VAL";
	public static final String VALID_LMC_ENABLE_EX_THROW ="LMC_ENABLE_EX_THROW";
	public static final String VALID_BATCH_STRATEGY	="BATCH_STRATEGY";
	public static final String VALID_DFMM_RULES = "VALID_DFMM_RULEIDS";
	/**
	 * Serial is "1" and batch is "4"; both are strings.
	 */
	public static final String VALID_SERIAL_STRATEGY_VALUE ="1";
	public static final String VALID_BATCH_STRATEGY_VALUE ="4";
	
	public static final String VALID_OFFERS = "OFFERS";
	
	public static final String VALID_BILL_DATE_RULES = "CANCEL_RULES"; 
	public static final String VALID_RULE = "RULE";
	public static final String VALID_CRITERIAVALUE = "CRITERIAVALUE";
	
	//For Subscription Channel 
	public static final String  TR_CODE ="90";
    public static final String  SEARCH_TYPE ="GetSubscriptionsByAttribute";
    public static final String  OFFER_PROFILE ="Offer_Profile";
    public static final String  IS_OPTION ="IS_OPTION";
    public static final String  ATTR_VAL ="1";
    public static final String  WITH_CHILD ="WithChildWithoutProfile";
    public static final String  OPERAND ="AND";
	public static final String  SO_ENDPOINT ="SDP_SUBSCRIPTION_ENDPOINT";
	public static final String  SO_TIMEOUT = "SCME_GetSubscriptionsByAttribute_TIMEOUT";
	public static final String  TRANSACTION_PREFIX = "107";
	public static final String  EMPTY_STR = "";
	public static final String  SO_EXCODE = "3";
	
	/**
	 * Unlike its neighbours this field is not final, so an assignment anywhere changes it for
	 * every reader sharing this class. As a non-final Integer it is read at run time, not copied
	 * into callers.
	 */
	public static Integer TARIFF_PRODUCT_TYPE_ID 		= 2; 
	/**
	 * Integer fields are not compile-time constants; compare them with equals, since == on Integer
	 * compares references and matches only for values the Integer cache happens to share.
	 */
	public static final Integer BOUND_SERVICE_PRODUCT_TYPE_ID = 3;
	public static final Integer VPE_SERVICE_PRODUCT_TYPE_ID = 5; 
	
	public static final String SUBSCRIPTION_CREATION = "SUBSCRIPTION_CREATE";
	public static final String SUBSCRIPTION_SUSPENSION ="SUBSCRIPTION_SUSPENSION";
	public static final String SUBSCRIPTION_UPDATE ="SUBSCRIPTION_UPDATE";
	public static final String SUBSCRIPTION_INACTIVATION ="SUBSCRIPTION_INACTIVATE";
	public static final String SUBSCRIPTION_ACTIVATION ="SUBSCRIPTION_ACTIVATION";
	
	/**
	 * Batch flags are "0"/"1"; ECS_MODE_ONLY below is "2", a value different from both.
	 */
	public static final String BATCH_MODE_FALSE = "0";
	public static final String BATCH_MODE_TRUE = "1";
	
	public static final String ECS_MODE_ONLY = "2";

	public static final String  REDUNDANT_IGNORED_CHANNELS ="REDUNDANT_IGNORED_CHANNELS";
	public static final String  ECS_AVAILABLE ="ECS_AVAILABLE";	
	public static final String  ECS_AUTH_KEY ="ECS_AUTH_KEY";
	public static final String  ECS_AUTH_NAME ="ECS_AUTH_NAME";	
	/**
	 * Success is recognised by comparing the whole string "UCIP0", not by a number.
	 */
	public static final String  ECS_SUCCESS ="UCIP0";
	
	/**
	 * Offer statuses run from 0 to 5, and 0 means no data found. An int field or array element
	 * that is never assigned also reads 0, so it shows as no data found rather than as any real
	 * status.
	 */
	public static final int BI_OFFER_STATUS_NO_DATA_FOUND=0;
	public static final int BI_OFFER_STATUS_ACTIVE=1;
	public static final int BI_OFFER_STATUS_WAITING_ACTIVATION=2;
	public static final int BI_OFFER_STATUS_WAITING_DEACTIVATION=3;
	public static final int BI_OFFER_STATUS_DEACTIVE=4;
	public static final int BI_OFFER_STATUS_SUSPEND=5;
	
	public static final String MAX_BC_CHANGE_INTERVAL_DAY = "MAX_BC_CHANGE_INTERVAL_DAY"; 
	/**
	 * An int default, while MAX_BC_CHANGE_INTERVAL_DAY above is a String key; the two differ in
	 * type.
	 */
	public static final int DEFAULT_MAX_BC_CHANGE_INTERVAL = 46; 
	/**
	 * The value repeats the constant's name.
	 */
	public static final String NO_SUBSCRIPTION_INACT_CHANNELS ="NO_SUBSCRIPTION_INACT_CHANNELS";
}
