package com.solrotro.pfm.output.investments.stockorder.nsdq;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.TagMobileOutput;

import java.util.List;

/**
 * hasMore starts false, so a page counts as the last one unless it is set. currentOffset is a
 * String, not a number. stockOrders and both filter lists may be null as well as empty. The date
 * fields are plain strings with no parsing here.
 */
public class StocksOrdersNsdqMobileModelOutput extends BaseGsonOutput {

	/** The has more. */
	public boolean                                hasMore	= false;

	/** The has no stock order. */
	public boolean                                hasNoStockOrder;

	/** The stock orders. */
	public List<StocksOrdersNsdqMobileOutput>     stockOrders;

	/** The order status list. */
	public List<TagMobileOutput>                  orderStatusList;

	/** The period list. */
	public List<TagMobileOutput>                  periodList;

	/** The start date. */
	public String                                 startDate;

	/** The end date. */
	public String                                 endDate;

	/** The kapanis fiyat flag. */
	public boolean                                kapanisFiyatFlag;

	/** The current offset. */
	public String                                 currentOffset;

	/** The investment account flag. */
	public boolean                                investmentAccountFlag;

}
