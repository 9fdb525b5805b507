package com.obdator.engine;

import android.content.Context;

import hooks.android.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Calculates the risk score from the risk factors.
 */
public final class RiskScore {
    /**
     * This is shared by all callers and is replaced at the start of every getScorePercent call.
     */
    private static JSONObject calculationDetails = new JSONObject(); 
    
    public enum BandTypeEnum 
    {
        GREEN, YELLOW, RED;
    };
    
    /**
     * The numbers are risk levels: 67 counts in the red band, 34 in yellow and 0 in green,
     * matching setBand.
     */
    public enum RiskFactorTypeEnum 
    {
        // Infections
    	MalwareTrojan               (67),
        MalwareSystemMonitor        (67),
        MalwareWorm                 (67),
        MalwareRootkit              (67),
        MalwareSpyware              (67),
        MalwareKeyLogger            (67),
        MalwareUnclassified         (67),
        MalwareAdware               (34),
        MalwarePUA                  (0),
        
        // Device health
        DeviceRooted                (67),
        ScanUpToDate                (0),
        HostDebuggable              (67),
        HostInEmulator              (67),
        UnknownSources              (34),
        UsbDebugging                (34),
        OsVersionUpToDate           (0);
                
        /**
         * Enum constants exist once per process, so weight, exposure and description persist
         * across calls and are shared by every caller.
         */
        private double weight = 1.0;
        private double exposure = 0.0;
        private String description = "";
        private int riskLevel;

        RiskFactorTypeEnum(int riskLevel) {
        	this.riskLevel = riskLevel;
        }
        
        /**
         * The weight property adjusts the score calculation from the outside.
         * It has the default value of 1.0, and cannot be negative.
         */
        public final void setWeight(double value)
        {
            if (value < 0.0)
                throw new IllegalArgumentException("Argument cannot be negative");

            weight = value;
        }
        
        /**
         * Sets the exposure of this risk factor, which cannot be negative,
         * together with its description.
         */
        protected final void setExposure(double value, String bundle) {
        	if (value < 0.0) throw new IllegalArgumentException("Argument cannot be negative");
        	exposure = value;
        	description = bundle == null ? "" : bundle;
        }
        
        /**
         * Sets the band in which this risk factor is counted.
         */
        protected final void setBand(BandTypeEnum band) {
        	if (band == BandTypeEnum.RED) {
        		riskLevel = 67;
        	} else if (band == BandTypeEnum.YELLOW) {
        		riskLevel = 34;
        	} else {
        		riskLevel = 0;
        	}
        }
    }

    private static double greenScore;
    private static double yellowScore;
    private static double redScore;


    // Splitting score as follows: 1 = 100%    0.67(67) < Red,   .34(34) < Yellow,  < .34(33) = Green

    private static void computeScores() 
    {
    	JSONArray riskFactorDetails = new JSONArray();
    	
        double greenAccum = 0.0;
        double yellowAccum = 0.0;
        double redAccum = 0.0;
        double greenWeight = 0.0;
        double yellowWeight = 0.0;
        double redWeight = 0.0;
        
        // Calculate the 3 risk factor set accumulations and weights
        for (RiskFactorTypeEnum factor : RiskFactorTypeEnum.values()) {
        	double weight = factor.weight;
        	double weightedExposure = factor.weight * factor.exposure;
            
            // Any level other than 67 or 34 is counted as green.
            String bandDesc;
            // for each risk factor, we have a color, its weight, its exposure,
            // and the weighted exposure, which is added to the aggregation for
            // its color grouping.
            if (factor.riskLevel == 67) {
            	redWeight += weight;
            	redAccum += weightedExposure;
            	bandDesc = StringTable.get(29047);
            } else if (factor.riskLevel == 34) {
                yellowWeight += weight;
                yellowAccum += weightedExposure;
                bandDesc = StringTable.get(29048);
            } else {
                greenWeight += weight;
                greenAccum += weightedExposure;
                bandDesc = StringTable.get(29049);
            }
            
            try {
				JSONObject riskFactorSummary = new JSONObject();
				riskFactorSummary.put(StringTable.get(29050), factor.toString());
				riskFactorSummary.put(StringTable.get(29051), bandDesc);
				riskFactorSummary.put(StringTable.get(29052), factor.riskLevel);
				riskFactorSummary.put(StringTable.get(29053), weight);
				riskFactorSummary.put(StringTable.get(29054), factor.exposure);
				riskFactorSummary.put(StringTable.get(29055), weightedExposure);
				riskFactorSummary.put(StringTable.get(29056), factor.description);
				riskFactorDetails.put(riskFactorSummary);
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }

        // -ln(1/199)
        final double exposureFactor = -Math.log(0.005025125628140614);
        
        // exposureFactor is ln 199, about 5.293. It is spread over the band's total weight, so a
        // band whose factors all have exposure 1 scores ln 199 whatever the weights are.
        double greenRiskAverage = 0.0;
        double yellowRiskAverage = 0.0;
        double redRiskAverage = 0.0;
        if (greenWeight > 0.0) {
            greenRiskAverage = exposureFactor / greenWeight;
        }
        if (yellowWeight > 0.0) {
            yellowRiskAverage = exposureFactor / yellowWeight; 
        }
        if (redWeight > 0.0) {
            redRiskAverage = exposureFactor / redWeight;
        }

        final double greenPercent = saturate(greenRiskAverage);
        final double yellowPercent = saturate(yellowRiskAverage);
        final double redPercent = saturate(redRiskAverage);

        // score = (ln 199 / total weight) * sum(weight * exposure). For example, 10 red factors of
        // weight 1 with 5 of them exposed at 1 give 5.293 * 5 / 10, about 2.65.
        greenScore = greenRiskAverage * greenAccum;
        yellowScore = yellowRiskAverage * yellowAccum;
        redScore = redRiskAverage * redAccum;
        
        try {
        	if (riskFactorDetails.length() > 0) {
        		calculationDetails.put(StringTable.get(29057), riskFactorDetails);
        	}

        	calculationDetails.put(StringTable.get(29058), greenWeight);
        	calculationDetails.put(StringTable.get(29059), greenRiskAverage);
        	calculationDetails.put(StringTable.get(29060), greenPercent);
        	calculationDetails.put(StringTable.get(29061), greenAccum);
        	calculationDetails.put(StringTable.get(29062), yellowWeight);
        	calculationDetails.put(StringTable.get(29063), yellowRiskAverage);
        	calculationDetails.put(StringTable.get(29064), yellowPercent);
        	calculationDetails.put(StringTable.get(29065), yellowAccum);
        	calculationDetails.put(StringTable.get(29066), redWeight);
        	calculationDetails.put(StringTable.get(29067), redRiskAverage);
        	calculationDetails.put(StringTable.get(29068), redPercent);
        	calculationDetails.put(StringTable.get(29069), redAccum);
        } catch (JSONException e) {
			e.printStackTrace();
		}
    }

    // maps a positive value onto the range 0..100
    private static double saturate(double in) {
        // This equals 100 * tanh(x / 2). For x = ln 199 it gives 100 * (2 * 199 / 200 - 1) = 99.
        // Zero or negative input gives 0.
        if (in > 0)
            return 100.0 * (2.0 / (1.0 + Math.exp(-in)) - 1.0);
         return 0.0;
    }

    private RiskScore() {
        
    }
    
    /**
     * Returns a score between 0.0 and 100.0, inclusive.
     */
    public synchronized static double getScorePercent(Context context) 
    {
    	calculationDetails = new JSONObject();

    	// this will ultimately calculate/populate risk factors.
    	RiskScoreCalculator calculator = new RiskScoreCalculator();
    	calculator.calculateRiskScore(context);

    	// once all of those are collected, compute the actual risk
    	// scores based on weights and exposure.
    	computeScores();
    	
        double finalGreen = 0.0;
        if (greenScore > 0.0) {
            // Green spans 0 to 34, yellow 34 to 67 and red 67 to 100. Each curve stays below 1, so
            // a band never reaches its upper edge.
            finalGreen = (2.0 / (1.0 + Math.exp(-greenScore)) - 1.0) * 34.0;
        } 

        double finalYellow = 0.0;
        if (yellowScore > 0.0) {
            finalYellow = (2.0 / (1.0 + Math.exp(-yellowScore)) - 1.0) * 33.0;
        } 

        double finalRed = 0.0;
        if (redScore > 0.0) {
            finalRed = (2.0 / (1.0 + Math.exp(-redScore)) - 1.0) * 33.0;
        } 

        // return the aggregate risk score.  note that the aggregate risk
        // score is mutually exclusive of red and yellow.  if there is a
        // red risk output there, if there is a yellow risk output, that.
        // if neither, present a green.
        double aggregate = finalGreen;
        // Red overrides yellow and yellow overrides green. For example, a red score of ln 199
        // gives 67 + 0.99 * 33, about 99.67.
        if (finalYellow > 0.0) {
        	aggregate = 33.0 + 1.0 + finalYellow;
        }
        if (finalRed > 0.0) {
        	aggregate = 33.0 + 34.0 + finalRed;
        }  
        
        try {
        	calculationDetails.put(StringTable.get(29070), finalGreen);
        	calculationDetails.put(StringTable.get(29071), finalYellow);
        	calculationDetails.put(StringTable.get(29072), finalRed);
        	calculationDetails.put(StringTable.get(29073), aggregate);
        } catch (JSONException e) {
        	e.printStackTrace();
        }
        
        // return aggregated risk factors.
        return aggregate;
    }

    /**
     * Gets the band a score belongs in
     */
    public static BandTypeEnum getScoreBand(Context context) 
    {
        double score = getScorePercent(context);
        // The comparisons are strict because any yellow aggregate is above 34 and any red
        // aggregate is above 67.
        if (score > 67.0)
            return BandTypeEnum.RED;
        if (score > 34.0)
            return BandTypeEnum.YELLOW;
        return BandTypeEnum.GREEN;
    }

    /**
     * Returns a score between 0.0 and 1.0, inclusive.
     */
    public static double getScore(Context context) 
    {
        // Each call recomputes every risk factor.
        return getScorePercent(context) / 100.0;
    }

    /**
     * Returns the calculation details in JSON format.  Note that the score
     * details are also updated when getScore and getScorePercent are called.
     */
    public static JSONObject getScoreCalculationDetails(Context context) {
    	// This recomputes everything to refresh the details, then returns the shared object that
    	// the next call will replace.
    	getScorePercent(context);    	
    	return calculationDetails;
    }
}
