package com.fenvedex.barcode;

/**
 * Enkelt undantag som kastas om nånting går fel
 * vid skrivandet av en streckkod.
 */
@SuppressWarnings("serial")
public final class WriterException extends Exception
{
	/**
	 * Wraps a lower-level failure as the cause of this exception.
	 */
	public WriterException(Throwable e)
	{
		super(e);
	}
	
	public WriterException(String s)
	{
		super(s);
	}
	
    public WriterException()
    {
    }
}
