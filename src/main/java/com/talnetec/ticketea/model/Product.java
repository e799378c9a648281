/*
 * Represents a product or service, or an entry flagged with isSection, that Android can pass
 * between components as a Parcelable and that Java serialization can also write. writeToParcel and
 * the protected Parcel constructor have to handle the same fields in the same order; only part of
 * the state is carried, so fechaEnvio, codDispositivo, nomenclaturaCodProdSunat, codProdSunat and
 * codProductoBarras come back null after unparcelling. Two static comparators sort products by
 * upper-cased name or by quantity. Several fields have two accessor names, such as isSection and
 * getIsSection, and both names read or write the same field.
 */
package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Comparator;
import java.util.Date;

public class Product implements Parcelable, java.io.Serializable {
	public Product(){}

	/**
	 * Leaves codDispositivo null and quantity at its initial 0.0.
	 */
	public Product(Long id, String idTnProdServicio, int idTipoProd, String nombre, String syncAt, Double precio,
				   Double precioSinIgv, int unidadMedida, boolean flgInventario, Double inventario, Date fechaEnvio,
				   boolean showCatalogue, boolean isSection, String categoriaProducto, String nomenclaturaCodProdSunat,
				   String codProdSunat, boolean estado, String codProductoBarras) {

		this.id = id;
		this.idTnProdServicio = idTnProdServicio;
		this.idTipoProd = idTipoProd;
		this.nombre = nombre;
		this.syncAt = syncAt;
		this.precio = precio;
		this.precioSinIgv = precioSinIgv;
		this.unidadMedida = unidadMedida;
		this.flgInventario = flgInventario;
		this.inventario = inventario;
		this.fechaEnvio = fechaEnvio;
		this.showCatalogue = showCatalogue;
		this.isSection = isSection;
		this.categoriaProducto = categoriaProducto;
		this.nomenclaturaCodProdSunat = nomenclaturaCodProdSunat;
		this.codProdSunat = codProdSunat;
		this.estado = estado;
		this.codProductoBarras = codProductoBarras;

	}

	public String getCodDispositivo() {
		return codDispositivo;
	}

	public void setCodDispositivo(String codDispositivo) {
		this.codDispositivo = codDispositivo;
	}

	/**
	 * Sets only the name and isSection; inventario stays null, so getInventario and writeToParcel
	 * throw on unboxing until it is set.
	 */
	public Product(String nombre, boolean isSection)
	{
		this.nombre = nombre;
		this.isSection = isSection;
	}

	public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
		@Override
		public Product createFromParcel(Parcel source) {
			return new Product(source);
		}

		@Override
		public Product[] newArray(int size) {
			return new Product[size];
		}
	};

	private Long id;
	private String idTnProdServicio;
	private int idTipoProd;
	private String nombre;
	private String syncAt;
	private Double precio;
	private Double precioSinIgv;
	private int unidadMedida;
	private boolean flgInventario;
	/**
	 * Boxed, but getInventario and writeToParcel read it back as a primitive, so it must be
	 * non-null whenever either one runs.
	 */
	private Double inventario;
	private Date fechaEnvio;
	private boolean showCatalogue;
	private boolean isSection;
	private String categoriaProducto;
	private String codDispositivo;
	private String nomenclaturaCodProdSunat;
	private String codProdSunat;
	private boolean estado;
	/**
	 * Never null: it starts at 0.0 and is only ever assigned primitive doubles, so getQuantity and
	 * QuantityComparator cannot fail on unboxing.
	 */
	private Double quantity = 0.0;
	private String codProductoBarras;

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

	public int getIdTipoProd() {
		return idTipoProd;
	}

	public void setIdTipoProd(int idTipoProd) {
		this.idTipoProd = idTipoProd;
	}

	public double getQuantity() {return quantity;}

	public void setQuantity(double quantity) {this.quantity = quantity;}

	public String getIdTnProdServicio() {
		return idTnProdServicio;
	}

	public void setIdTnProdServicio(String idTnProdServicio) {
		this.idTnProdServicio = idTnProdServicio;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public Double getPrecio() {
		return precio;
	}

	public void setPrecio(Double precio) {
		this.precio = precio;
	}

	public Double getPrecioSinIgv() {
		return precioSinIgv;
	}

	public void setPrecioSinIgv(Double precioSinIgv) {
		this.precioSinIgv = precioSinIgv;
	}

	public int getUnidadMedida() {
		return unidadMedida;
	}

	public void setUnidadMedida(int unidadMedida) {
		this.unidadMedida = unidadMedida;
	}

	public boolean isFlgInventario() {
		return flgInventario;
	}

	public void setFlgInventario(boolean flgInventario) {
		this.flgInventario = flgInventario;
	}

	public double getInventario() {
		return inventario;
	}

	public void setInventario(double inventario) {
		this.inventario = inventario;
	}

	public Date getFechaEnvio() {
		return fechaEnvio;
	}

	public void setFechaEnvio(Date fechaEnvio) {
		this.fechaEnvio = fechaEnvio;
	}

	public boolean isShowCatalogue() {
		return showCatalogue;
	}

	public void setShowCatalogue(boolean showCatalogue) {
		this.showCatalogue = showCatalogue;
	}

	public boolean isSection() {
	   return isSection;
	}

	public void setSection(boolean section) {
		isSection = section;
	}

	public boolean getFlgInventario() {
		return flgInventario;
	}

	public boolean getShowCatalogue() {
		return showCatalogue;
	}

	public boolean getIsSection() { return isSection; }

	public void setIsSection(boolean value) { this.isSection = value; }

	/**
	 * Overload for boxed values: a primitive argument selects setInventario(double) instead, and
	 * only this overload can store null.
	 */
	public void setInventario(Double inventario) {
		this.inventario = inventario;
	}

	public String getCategoriaProducto() {
		return categoriaProducto;
	}

	public void setCategoriaProducto(String categoriaProducto) {
		this.categoriaProducto = categoriaProducto;
	}

	public boolean isEstado() {
		return estado;
	}

	public void setEstado(boolean estado) {
		this.estado = estado;
	}

	public boolean getEstado() {
		return estado;
	}

	/**
	 * Mirrors writeToParcel field by field; id, precio and precioSinIgv each follow a presence
	 * byte in which 0 means null. inventario and quantity come back as plain doubles, so both are
	 * non-null afterwards.
	 */
	protected Product(Parcel in) {
		if (in.readByte() == 0) {
			id = null;
		} else {
			id = in.readLong();
		}
		idTnProdServicio = in.readString();
		idTipoProd = in.readInt();
		nombre = in.readString();
		syncAt = in.readString();
		if (in.readByte() == 0) {
			precio = null;
		} else {
			precio = in.readDouble();
		}
		if (in.readByte() == 0) {
			precioSinIgv = null;
		} else {
			precioSinIgv = in.readDouble();
		}
		unidadMedida = in.readInt();
		flgInventario = in.readByte() != 0;
		inventario = in.readDouble();
		quantity = in.readDouble();
		showCatalogue = in.readByte() != 0;
		isSection = in.readByte() != 0;
		categoriaProducto = in.readString();
		estado = in.readByte() != 0;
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
		dest.writeString(idTnProdServicio);
		dest.writeInt(idTipoProd);
		dest.writeString(nombre);
		dest.writeString(syncAt);
		if (precio == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(precio);
		}
		if (precioSinIgv == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeDouble(precioSinIgv);
		}
		dest.writeInt(unidadMedida);
		dest.writeByte((byte) (flgInventario ? 1 : 0));
		// Unboxes inventario; a null value throws NullPointerException at this step.
		dest.writeDouble(inventario);
		dest.writeDouble(quantity);
		dest.writeByte((byte) (showCatalogue ? 1 : 0));
		dest.writeByte((byte) (isSection ? 1 : 0));
		dest.writeString(categoriaProducto);
		dest.writeByte((byte) (estado ? 1 : 0));
	}

	public String getNomenclaturaCodProdSunat() {
		return nomenclaturaCodProdSunat;
	}

	public void setNomenclaturaCodProdSunat(String nomenclaturaCodProdSunat) {
		this.nomenclaturaCodProdSunat = nomenclaturaCodProdSunat;
	}

	public String getCodProdSunat() {
		return codProdSunat;
	}

	public void setCodProdSunat(String codProdSunat) {
		this.codProdSunat = codProdSunat;
	}

	/**
	 * Prints every field except codDispositivo and codProductoBarras.
	 */
	@Override
	public String toString() {
		return "Product{" +
				"id=" + id +
				", idTnProdServicio='" + idTnProdServicio + '\'' +
				", idTipoProd=" + idTipoProd +
				", nombre='" + nombre + '\'' +
				", syncAt='" + syncAt + '\'' +
				", precio=" + precio +
				", precioSinIgv=" + precioSinIgv +
				", unidadMedida=" + unidadMedida +
				", flgInventario=" + flgInventario +
				", inventario=" + inventario +
				", fechaEnvio=" + fechaEnvio +
				", showCatalogue=" + showCatalogue +
				", isSection=" + isSection +
				", categoriaProducto='" + categoriaProducto + '\'' +
				", nomenclaturaCodProdSunat='" + nomenclaturaCodProdSunat + '\'' +
				", codProdSunat='" + codProdSunat + '\'' +
				", estado=" + estado +
				", quantity=" + quantity +
				'}';
	}

	/**
	 * Compares the names after toUpperCase in the default locale, so case is ignored. For example,
	 * "apple" against "Banana" compares "APPLE" with "BANANA" and puts apple first, whereas a
	 * plain compareTo would put "Banana" first because 'B' is 66 and 'a' is 97. A null name throws
	 * NullPointerException.
	 */
	public static Comparator<Product> NameComparator = new Comparator<Product>() {
		public int compare(Product p1, Product p2) {
			return p1.getNombre().toUpperCase().compareTo(p2.getNombre().toUpperCase());
		}
	};

	/**
	 * Sorts by ascending quantity using Double.compareTo, so 2.0 comes before 5.5; NaN sorts after
	 * every number, and -0.0 before 0.0.
	 */
	public static Comparator<Product> QuantityComparator = new Comparator<Product>() {
		public int compare(Product p1, Product p2) {
			double quantity1 = p1.getQuantity();
			double quantity2 = p2.getQuantity();
			return Double.valueOf(quantity1).compareTo(quantity2);
		}
	};

	/**
	 * codProductoBarras is set only through this setter or the full constructor, and writeToParcel
	 * does not carry it.
	 */
	public String getCodProductoBarras() {
		return codProductoBarras;
	}

	public void setCodProductoBarras(String codProductoBarras) {
		this.codProductoBarras = codProductoBarras;
	}

}
