package com.gartavia.phonehoroscope.model;

import android.util.Log;

/**
 * This class represents a result.
 * 
 */
public final class Result {

    // Original data
    private String description;
    private String meaning;
    /**
     * The entry number from the asset. It only has a setter; lookups use the map key built from
     * it.
     */
    private int no;
    // English data
    private String meaningEn;
    private String descriptionEn;

    public Result() {
        Log.i("Result", "Create a Result instance.");
    }

    /**
     * Returns the text after "=" in the asset's "meaning" value. It is null until set.
     */
    public final String getDescription() {
        return description;
    }

    /**
     * Called by ResultService with the asset's "no".
     */
    public final void setNo(int no) {
        this.no = no;
    }

    /**
     * Sets the description in its original form (Khmer language).
     * 
     * @param description
     *            the description in its original form (Khmer language)
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getDescriptionEn() {
        return descriptionEn;
    }

    public final void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    /**
     * Returns the meaning in its original form (Khmer language).
     * 
     * @return the meaning in its original form (Khmer language)
     */
    public final String getMeaning() {
        return meaning;
    }

    public final void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public final String getMeaningEn() {
        return meaningEn;
    }

    public final void setMeaningEn(String meaningEn) {
        this.meaningEn = meaningEn;
    }

}
