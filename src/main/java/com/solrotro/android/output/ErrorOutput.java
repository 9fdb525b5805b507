/*
 * Holds a service error as an id, a message and a type. Its static helpers tell whether a JSON
 * response carries an error and build an ErrorOutput from it. Application-server errors come from
 * one response key, and everything else is read as a common banking error from two other keys.
 */
package com.solrotro.android.output;

import com.solrotro.android.application.GBApplication;
import com.solrotro.android.bean.BaseGsonOutput;

import hooks.android.w;

import support.JsonHelper;
import support.ResourceIds;

import org.json.JSONObject;

public class ErrorOutput extends BaseGsonOutput{

	public String errorID = null;
	public String exceptionInfo = null;
	/**
	 * Stays null unless set. ServiceLauncher treats null like any error that is not an
	 * application-server error.
	 */
	public ErrorType errorType;

	public ErrorOutput() {
		super();
		this.errorID = null;
		this.exceptionInfo = null;
	}
	
	public ErrorOutput(final String errorID, final Exception ex) {
		super();
		this.errorID = errorID;
		// ex must not be null; only its message is kept.
		this.exceptionInfo = ex.getMessage();
	}

	public ErrorOutput(final String errorID, final String exceptionInfo) {
		super();
		this.errorID = errorID;
		this.exceptionInfo = exceptionInfo;
	}

	public String getErrorID() { return errorID; }
	public void setErrorID(final String errorID) { this.errorID = errorID; }

	public String getExceptionInfo() { return exceptionInfo; }
	public void setExceptionInfo(final String exceptionInfo) { this.exceptionInfo = exceptionInfo; }
	
	public ErrorType getErrorType() { return this.errorType; }
	public void setErrorType(final ErrorType errorType) { this.errorType = errorType; }
	
	public static enum ErrorType {
		APPL_SERVER_ERROR,
		COMMON_ERROR
	}
	
	public static boolean hasException(JSONObject response)
	{
		// True if any one of three keys holds a string, whatever its value.
		if(JsonHelper.getString(response, w.a(4470)) != null || JsonHelper.getString(response, w.a(4471)) != null || JsonHelper.getString(response, w.a(4472)) != null)
		{
			return true;
		}
		return false;
	}
	
	public static boolean hasException(String responseString)
	{
		try 
		{
			// Text that does not parse as JSON counts as having no error.
			return hasException(new JSONObject(responseString));
		} 
		catch (Exception e) 
		{
			return false;
		}
	}
	
	public static ErrorOutput getExceptionInfo(JSONObject response)
	{
		ErrorOutput exceptionInfo = new ErrorOutput(); 
		String exceptionMsg = JsonHelper.getString(response, w.a(4465));
		if(exceptionMsg != null)
		{
			exceptionInfo.errorType = ErrorType.APPL_SERVER_ERROR;
			exceptionInfo.setErrorID(exceptionMsg);
			// One fixed id gets a localized message from app resources; any other id takes its
			// message from the response.
			if(w.a(4466).equals(exceptionMsg))
			{
				exceptionInfo.setExceptionInfo(GBApplication.getInstance().getString(ResourceIds.STATE_PRIMARY));
			}
			else
			{
				exceptionInfo.setExceptionInfo(JsonHelper.getString(response, w.a(4467)));
			}
		}
		else
		{
			// Common Banking Exception
			exceptionInfo.errorType = ErrorType.COMMON_ERROR;
			// Both values may be null when the keys are absent, which leaves the id and message
			// null.
			exceptionInfo.setErrorID(JsonHelper.getString(response, w.a(4468)));
			exceptionInfo.setExceptionInfo(JsonHelper.getString(response, w.a(4469)));
		}
		return exceptionInfo;
	}
	
	public static ErrorOutput getExceptionInfo(ErrorOutput errorOutput)
	{
		ErrorOutput exceptionInfo = new ErrorOutput();
		// Copies the id and message only when an id is present, and always marks the copy
		// APPL_SERVER_ERROR. Without an id the result is empty, with a null type.
		if(errorOutput.errorID != null)
		{
			exceptionInfo.errorType = ErrorType.APPL_SERVER_ERROR;
			exceptionInfo.setErrorID(errorOutput.errorID);
			exceptionInfo.setExceptionInfo(errorOutput.exceptionInfo);
		}
		return exceptionInfo;
	}
}
