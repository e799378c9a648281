/*
 * Describes a plan as a mutable record: rate, code, status, name, a maximum document count,
 * registration and update dates kept as strings, an identifier and a list of ReglasPlan rules.
 * Each setter stores its argument and each getter returns it unchanged, with no validation.
 */
package com.talnetec.ticketea.model;

import java.util.List;

public class Plan{
	public Plan(){}
	/**
	 * Sets only the rate, the maximum document count and the name; codigo, estado, both date
	 * strings and reglasPlanList stay null, and idTnPlan stays 0.
	 */
	public Plan(double tarifa, int cantDocMax, String nombrePlan){
		this.tarifa = tarifa;
		this.cantDocMax = cantDocMax;
		this.nombrePlan = nombrePlan;
	}

	public void setTarifa(double tarifa){
		this.tarifa = tarifa;
	}

	public double getTarifa(){
		return tarifa;
	}

	public void setCodigo(String codigo){
		this.codigo = codigo;
	}

	public String getCodigo(){
		return codigo;
	}

	public void setEstado(String estado){
		this.estado = estado;
	}

	public String getEstado(){
		return estado;
	}

	public void setCantDocMax(int cantDocMax){
		this.cantDocMax = cantDocMax;
	}

	public int getCantDocMax(){
		return cantDocMax;
	}

	public void setNombrePlan(String nombrePlan){
		this.nombrePlan = nombrePlan;
	}

	public String getNombrePlan(){
		return nombrePlan;
	}

	public void setFechaReg(String fechaReg){
		this.fechaReg = fechaReg;
	}

	public String getFechaReg(){
		return fechaReg;
	}

	public void setIdTnPlan(int idTnPlan){
		this.idTnPlan = idTnPlan;
	}

	public int getIdTnPlan(){
		return idTnPlan;
	}

	public void setFechaAct(String fechaAct){
		this.fechaAct = fechaAct;
	}

	public String getFechaAct(){
		return fechaAct;
	}

	public List<ReglasPlan> getReglasPlanList() {
		return reglasPlanList;
	}

	/**
	 * Keeps the caller's list itself, so later changes to that list show through
	 * getReglasPlanList.
	 */
	public void setReglasPlanList(List<ReglasPlan> reglasPlanList) {
		this.reglasPlanList = reglasPlanList;
	}

	private double tarifa;
	private String codigo;
	private String estado;
	private int cantDocMax;
	private String nombrePlan;
	private String fechaReg;
	private int idTnPlan;
	private String fechaAct;
	private List<ReglasPlan> reglasPlanList;

	@Override
	public String toString() {
		// Prints every field, including each ReglasPlan in the list through its own toString.
		return "Plan{" +
				"tarifa=" + tarifa +
				", codigo='" + codigo + '\'' +
				", estado='" + estado + '\'' +
				", cantDocMax=" + cantDocMax +
				", nombrePlan='" + nombrePlan + '\'' +
				", fechaReg='" + fechaReg + '\'' +
				", idTnPlan=" + idTnPlan +
				", fechaAct='" + fechaAct + '\'' +
				", reglasPlanList=" + reglasPlanList +
				'}';
	}
}
