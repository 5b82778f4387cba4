/*
 * Holds a crop name and crop list, a treat name and treat list, a dosage and a use type, all as
 * strings, and can travel either as a Parcelable or through Java serialization. The parcel order
 * is cropName, cropList, treatName, treatList, dosage, useType in both directions. The class
 * defines no custom serialization methods, so Serializable writes its fields the default way.
 */
package com.telrelin.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class TreatmentObject implements Parcelable, Serializable {

    private String cropName;
    private List<String> cropList;
    private String treatName;
    private List<String> treatList;
    private String dosage;
    private String useType;

    /**
     * The public no-argument constructor leaves every field null.
     */
    public TreatmentObject() {
    }

    protected TreatmentObject(Parcel in) {
        cropName = in.readString();
        // When writeStringList was given a null list, createStringArrayList returns null, so
        // cropList and treatList may be null after unparceling.
        cropList = in.createStringArrayList();
        treatName = in.readString();
        treatList = in.createStringArrayList();
        dosage = in.readString();
        useType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cropName);
        dest.writeStringList(cropList);
        dest.writeString(treatName);
        dest.writeStringList(treatList);
        dest.writeString(dosage);
        dest.writeString(useType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public List<String> getCropList() {
        return cropList;
    }

    public void setCropList(List<String> cropList) {
        this.cropList = cropList;
    }

    /**
     * CREATOR sits between the accessors; its place in the class has no effect on parceling.
     */
    public static final Creator<TreatmentObject> CREATOR = new Creator<TreatmentObject>() {
        @Override
        public TreatmentObject createFromParcel(Parcel in) {
            return new TreatmentObject(in);
        }

        @Override
        public TreatmentObject[] newArray(int size) {
            return new TreatmentObject[size];
        }
    };

    public String getTreatName() {
        return treatName;
    }

    public void setTreatName(String treatName) {
        this.treatName = treatName;
    }

    public List<String> getTreatList() {
        return treatList;
    }

    public void setTreatList(List<String> treatList) {
        this.treatList = treatList;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getUseType() {
        return useType;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }
}
