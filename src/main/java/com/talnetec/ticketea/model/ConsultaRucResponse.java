/*
 * Holds one JSON response as a plain Gson data object: Gson fills the private fields by matching
 * each @SerializedName key, so the getters and setters serve only the app's own code and play no
 * part in the mapping. Every field is a String except success, and no value is parsed, validated
 * or derived from another here. The class has only the implicit no-argument constructor, so any
 * key missing from the JSON leaves its field at the Java default: null for strings and false for
 * success.
 */
package com.talnetec.ticketea.model;

import com.google.gson.annotations.SerializedName;

public class ConsultaRucResponse {

	/**
	 * The JSON key comes from the annotation, not from the field name. Renaming codigoDeZona in
	 * Java is harmless, but editing the string breaks the match and the field silently stays null.
	 * The same holds for every annotated field below.
	 */
	@SerializedName("codigo_de_zona")
	private String codigoDeZona;

	@SerializedName("condicion_de_domicilio")
	private String condicionDeDomicilio;

	@SerializedName("departamento")
	private String departamento;

	/**
	 * direccion and direccionCompleta come from two separate keys. Nothing here builds either one
	 * from parts such as tipoDeVia, nombreDeVia or numero, so each holds exactly what the response
	 * sent.
	 */
	@SerializedName("direccion")
	private String direccion;

	@SerializedName("direccion_completa")
	private String direccionCompleta;

	@SerializedName("distrito")
	private String distrito;

	/**
	 * dpto and departamento are distinct keys with no link in code, so a value in one does not
	 * fill the other.
	 */
	@SerializedName("dpto")
	private String dpto;

	@SerializedName("estado_del_contribuyente")
	private String estadoDelContribuyente;

	@SerializedName("interior")
	private String interior;

	@SerializedName("kilometro")
	private String kilometro;

	@SerializedName("lote")
	private String lote;

	@SerializedName("manzana")
	private String manzana;

	@SerializedName("nombre_de_via")
	private String nombreDeVia;

	@SerializedName("nombre_o_razon_social")
	private String nombreORazonSocial;

	@SerializedName("numero")
	private String numero;

	@SerializedName("provincia")
	private String provincia;

	@SerializedName("ruc")
	private String ruc;

	/**
	 * This is a primitive boolean, so an absent success key reads as false, the same as an
	 * explicit false. Callers cannot tell the two cases apart from this field.
	 */
	@SerializedName("success")
	private boolean success;

	@SerializedName("tipo_de_via")
	private String tipoDeVia;

	@SerializedName("tipo_de_zona")
	private String tipoDeZona;

	@SerializedName("ubigeo")
	private String ubigeo;

	/**
	 * Kept as raw text; any date format it carries is left for callers to parse.
	 */
	@SerializedName("ultima_actualizacion")
	private String ultimaActualizacion;

	public void setManzana(String manzana){
		this.manzana = manzana;
	}

	public String getManzana(){
		return manzana;
	}

	public void setRuc(String ruc){
		this.ruc = ruc;
	}

	public String getRuc(){
		return ruc;
	}

	public void setDistrito(String distrito){
		this.distrito = distrito;
	}

	public String getDistrito(){
		return distrito;
	}

	public void setEstadoDelContribuyente(String estadoDelContribuyente){
		this.estadoDelContribuyente = estadoDelContribuyente;
	}

	public String getEstadoDelContribuyente(){
		return estadoDelContribuyente;
	}

	public void setNumero(String numero){
		this.numero = numero;
	}

	public String getNumero(){
		return numero;
	}

	public void setLote(String lote){
		this.lote = lote;
	}

	public String getLote(){
		return lote;
	}

	public void setUbigeo(String ubigeo){
		this.ubigeo = ubigeo;
	}

	public String getUbigeo(){
		return ubigeo;
	}

	public void setDpto(String dpto){
		this.dpto = dpto;
	}

	public String getDpto(){
		return dpto;
	}

	public void setKilometro(String kilometro){
		this.kilometro = kilometro;
	}

	public String getKilometro(){
		return kilometro;
	}

	public void setDireccion(String direccion){
		this.direccion = direccion;
	}

	public String getDireccion(){
		return direccion;
	}

	public void setCodigoDeZona(String codigoDeZona){
		this.codigoDeZona = codigoDeZona;
	}

	public String getCodigoDeZona(){
		return codigoDeZona;
	}

	public void setProvincia(String provincia){
		this.provincia = provincia;
	}

	public String getProvincia(){
		return provincia;
	}

	public void setUltimaActualizacion(String ultimaActualizacion){
		this.ultimaActualizacion = ultimaActualizacion;
	}

	public String getUltimaActualizacion(){
		return ultimaActualizacion;
	}

	public void setInterior(String interior){
		this.interior = interior;
	}

	public String getInterior(){
		return interior;
	}

	public void setNombreORazonSocial(String nombreORazonSocial){
		this.nombreORazonSocial = nombreORazonSocial;
	}

	public String getNombreORazonSocial(){
		return nombreORazonSocial;
	}

	public void setSuccess(boolean success){
		this.success = success;
	}

	public boolean isSuccess(){
		return success;
	}

	public void setNombreDeVia(String nombreDeVia){
		this.nombreDeVia = nombreDeVia;
	}

	public String getNombreDeVia(){
		return nombreDeVia;
	}

	public void setCondicionDeDomicilio(String condicionDeDomicilio){
		this.condicionDeDomicilio = condicionDeDomicilio;
	}

	public String getCondicionDeDomicilio(){
		return condicionDeDomicilio;
	}

	public void setDepartamento(String departamento){
		this.departamento = departamento;
	}

	public String getDepartamento(){
		return departamento;
	}

	public void setDireccionCompleta(String direccionCompleta){
		this.direccionCompleta = direccionCompleta;
	}

	public String getDireccionCompleta(){
		return direccionCompleta;
	}

	public void setTipoDeZona(String tipoDeZona){
		this.tipoDeZona = tipoDeZona;
	}

	public String getTipoDeZona(){
		return tipoDeZona;
	}

	public void setTipoDeVia(String tipoDeVia){
		this.tipoDeVia = tipoDeVia;
	}

	public String getTipoDeVia(){
		return tipoDeVia;
	}

	/**
	 * Labels each value with its JSON key rather than its field name, in an order that differs
	 * from the declarations. Every value is wrapped in quotes, success included, so a null string
	 * prints inside quotes, e.g. ruc = 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"ConsultaRucResponse{" + 
			"manzana = '" + manzana + '\'' + 
			",ruc = '" + ruc + '\'' + 
			",distrito = '" + distrito + '\'' + 
			",estado_del_contribuyente = '" + estadoDelContribuyente + '\'' + 
			",numero = '" + numero + '\'' + 
			",lote = '" + lote + '\'' + 
			",ubigeo = '" + ubigeo + '\'' + 
			",dpto = '" + dpto + '\'' + 
			",kilometro = '" + kilometro + '\'' + 
			",direccion = '" + direccion + '\'' + 
			",codigo_de_zona = '" + codigoDeZona + '\'' + 
			",provincia = '" + provincia + '\'' + 
			",ultima_actualizacion = '" + ultimaActualizacion + '\'' + 
			",interior = '" + interior + '\'' + 
			",nombre_o_razon_social = '" + nombreORazonSocial + '\'' + 
			",success = '" + success + '\'' + 
			",nombre_de_via = '" + nombreDeVia + '\'' + 
			",condicion_de_domicilio = '" + condicionDeDomicilio + '\'' + 
			",departamento = '" + departamento + '\'' + 
			",direccion_completa = '" + direccionCompleta + '\'' + 
			",tipo_de_zona = '" + tipoDeZona + '\'' + 
			",tipo_de_via = '" + tipoDeVia + '\'' + 
			"}";
		}
}
