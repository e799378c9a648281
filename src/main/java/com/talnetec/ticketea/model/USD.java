/*
 * Gson fills the four fields from a JSON object's bbva, bcp, interbank and sbs keys as named in
 * @SerializedName; a key absent from the JSON leaves its field null. toString lists them in the
 * order bbva, sbs, interbank, bcp, printing "null" for any missing one.
 */
package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;

public class USD {
	@SerializedName("bbva")
	private Bbva bbva;
	@SerializedName("bcp")
	private Bcp bcp;
	@SerializedName("interbank")
	private Interbank interbank;
	@SerializedName("sbs")
	private Sbs sbs;

    public USD() {
    }

    public void setBbva(Bbva Bbva){
		this.bbva = Bbva;
	}

	public Bbva getBbva(){
		return bbva;
	}

	public void setSbs(Sbs sbs){
		this.sbs = sbs;
	}

	public Sbs getSbs(){
		return sbs;
	}

	public void setInterbank(Interbank interbank){
		this.interbank = interbank;
	}

	public Interbank getInterbank(){
		return interbank;
	}

	public void setBcp(Bcp bcp){
		this.bcp = bcp;
	}

	public Bcp getBcp(){
		return bcp;
	}

	@Override
 	public String toString(){
		return 
			"USD{" + 
			"bbva = '" + bbva + '\'' + 
			",sbs = '" + sbs + '\'' + 
			",interbank = '" + interbank + '\'' + 
			",bcp = '" + bcp + '\'' + 
			"}";
		}
}
