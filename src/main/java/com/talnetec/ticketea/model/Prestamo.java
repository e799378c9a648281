/*
 * Represents a loan record that Android can pass between components as a Parcelable. The
 * constructors and setters fill the fields, writeToParcel flattens them in a fixed order, and
 * CREATOR rebuilds an instance by reading that same order back through the protected Parcel
 * constructor. idCategoriaPrestamo is stored one higher than the value given to the nine-argument
 * constructor and to setIdCategoriaPrestamo, while the ten-argument constructor and the parcel
 * path store it unchanged.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class Prestamo implements Parcelable {
	/**
	 * terminados is not a parameter here, so it keeps its default of false. Example: an
	 * idCategoria of 2 is stored, and later returned by the getter, as 3.
	 */
	public Prestamo(Long id, String idTnPrestamo, String nombre, String descripcionPrestamo,
			Date fechaPrestamo, boolean devuelto, int idTipoPrestamo, int idCategoria, String syncAt){
		this.idTnPrestamo = idTnPrestamo;
		this.id = id;
		this.nombre = nombre;
		this.descripcionPrestamo = descripcionPrestamo;
		this.fechaPrestamo = fechaPrestamo;
		this.devuelto = devuelto;
		this.idCategoriaPrestamo = idCategoria + 1;
		this.idTipoPrestamo = idTipoPrestamo;
		this.syncAt = syncAt;
	}

	public Prestamo(){
		this.terminados = false;
	}

	/**
	 * Android looks up this static field when unparcelling; createFromParcel delegates to the
	 * Parcel constructor, and newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<Prestamo> CREATOR = new Parcelable.Creator<Prestamo>() {
		@Override
		public Prestamo createFromParcel(Parcel source) {
			return new Prestamo(source);
		}

		@Override
		public Prestamo[] newArray(int size) {
			return new Prestamo[size];
		}
	};

	private Long id;
	private String idTnPrestamo;
	private String nombre;
	private String descripcionPrestamo;
	private String syncAt;
	private Date fechaPrestamo;
	private boolean devuelto;
	private boolean terminados;
	private int idTipoPrestamo;
	private int idCategoriaPrestamo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getSyncAt() {
		return syncAt;
	}

	public void setSyncAt(String syncAt) {
		this.syncAt = syncAt;
	}

	public boolean isTerminados() {
		return terminados;
	}

	public void setTerminados(boolean terminados) {
		this.terminados = terminados;
	}

	public int getIdCategoriaPrestamo() {
		return idCategoriaPrestamo;
	}

	/**
	 * Adds one before storing, so passing getIdCategoriaPrestamo's result back in raises it: a
	 * stored 3, read and set again, becomes 4.
	 */
	public void setIdCategoriaPrestamo(int idCategoria) {

		this.idCategoriaPrestamo = idCategoria + 1;
	}

	public String getIdTnPrestamo() {
		return idTnPrestamo;
	}

	public void setIdTnPrestamo(String idTnPrestamo) {
		this.idTnPrestamo = idTnPrestamo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcionPrestamo() {
		return descripcionPrestamo;
	}

	public void setDescripcionPrestamo(String descripcionPrestamo) {
		this.descripcionPrestamo = descripcionPrestamo;
	}

	public Date getFechaPrestamo() {
		return fechaPrestamo;
	}

	public void setFechaPrestamo(Date fechaPrestamo) {
		this.fechaPrestamo = fechaPrestamo;
	}

	public boolean isDevuelto() {
		return devuelto;
	}

	public void setDevuelto(boolean devuelto) {
		this.devuelto = devuelto;
	}

	public int getIdTipoPrestamo() {
		return idTipoPrestamo;
	}

	public void setIdTipoPrestamo(int idTipoPrestamo) {
		this.idTipoPrestamo = idTipoPrestamo;
	}

	/**
	 * Stores idCategoriaPrestamo exactly as given, so the same argument ends up one lower here
	 * than through the nine-argument constructor.
	 */
	public Prestamo(Long id, String idTnPrestamo, String nombre, String descripcionPrestamo, String syncAt, Date fechaPrestamo, boolean devuelto, boolean terminados, int idTipoPrestamo, int idCategoriaPrestamo){
		this.id = id;
		this.idTnPrestamo = idTnPrestamo;
		this.nombre = nombre;
		this.descripcionPrestamo = descripcionPrestamo;
		this.syncAt = syncAt;
		this.fechaPrestamo = fechaPrestamo;
		this.devuelto = devuelto;
		this.terminados = terminados;
		this.idTipoPrestamo = idTipoPrestamo;
		this.idCategoriaPrestamo = idCategoriaPrestamo;
	}

	public boolean getDevuelto(){
		return this.devuelto;
	}

	public boolean getTerminados(){
		return this.terminados;
	}

	@Override
	public String toString() {
		return "Prestamo{" +
				"id=" + id +
				", idTnPrestamo='" + idTnPrestamo + '\'' +
				", nombre='" + nombre + '\'' +
				", descripcionPrestamo='" + descripcionPrestamo + '\'' +
				", syncAt='" + syncAt + '\'' +
				", fechaPrestamo=" + fechaPrestamo +
				", devuelto=" + devuelto +
				", terminados=" + terminados +
				", idTipoPrestamo=" + idTipoPrestamo +
				", idCategoriaPrestamo=" + idCategoriaPrestamo +
				'}';
	}

	/**
	 * Reads the fields in exactly the order writeToParcel writes them; a change to one side must
	 * be copied to the other, or every later field is misread. A leading 0 byte means id was null.
	 */
	protected Prestamo(Parcel in) {
		this.terminados = false;
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readLong();
		}
		idTnPrestamo = in.readString();
		nombre = in.readString();
		descripcionPrestamo = in.readString();
		syncAt = in.readString();
		devuelto = in.readByte() != 0;
		// Replaces the false assigned at the top of this constructor with the value from the
		// parcel.
		terminados = in.readByte() != 0;
		idTipoPrestamo = in.readInt();
		idCategoriaPrestamo = in.readInt();
		// The date always comes back non-null, rebuilt from milliseconds since the epoch.
		fechaPrestamo = new Date(in.readLong());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		if (id == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeLong(id);
		}
		dest.writeString(idTnPrestamo);
		dest.writeString(nombre);
		dest.writeString(descripcionPrestamo);
		dest.writeString(syncAt);
		dest.writeByte((byte) (devuelto ? 1 : 0));
		dest.writeByte((byte) (terminados ? 1 : 0));
		dest.writeInt(idTipoPrestamo);
		dest.writeInt(idCategoriaPrestamo);
		// fechaPrestamo must be non-null here, because calling getTime on null throws
		// NullPointerException; the default constructor leaves it null, so it has to be set before
		// parcelling.
		dest.writeLong(fechaPrestamo.getTime());
	}
}
