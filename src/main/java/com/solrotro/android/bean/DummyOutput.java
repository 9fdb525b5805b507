package com.solrotro.android.bean;

/**
 * Output bean carrying one int, which is 0 until it is set.
 */
public class DummyOutput extends BaseGsonOutput {

    private int dummyResponse = 0;


    public DummyOutput() {
        super();
    }

    /**
     * Setter
     *
     * @param dummyResponse the dummy response
     */
    public void setDummyResponse(int dummyResponse) {
        this.dummyResponse = dummyResponse;
    }

    /**
     * Getter.
     *
     * @return the dummy response
     */
    public int getDummyResponse() {
        return dummyResponse;
    }
}
