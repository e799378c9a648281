package com.talnetec.ticketea.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Property;
import org.greenrobot.greendao.annotation.Transient;

import java.util.Comparator;

@Entity
public class Client implements Parcelable {

    @Id(autoincrement = true)
    private Long id;

    @Property(nameInDb = "idTnCliente")
    private String idTnCliente;
    @Property(nameInDb = "nombre")
    private String nombre;
    @Property(nameInDb = "tnTipoClienteIdTnTipoCliente")
    private int tnTipoClienteIdTnTipoCliente;
    @Property(nameInDb = "ruc")
    private String ruc;
    @Property(nameInDb = "direccion")
    private String direccion;
    @Property(nameInDb = "correoElectronico")
    private String correoElectronico;
    @Property(nameInDb = "celular")
    private String celular;

    @Transient
    private boolean isSection;

    @Transient
    private TypeClient TypeClient;
    @Property(nameInDb = "syncAt")
    private String syncAt;
    @Property(nameInDb = "estado")
    private boolean estado;
    @Property(nameInDb = "codDispositivo")
    private String codDispositivo;

    public String getCodDispositivo() {
        return codDispositivo;
    }

    public void setCodDispositivo(String codDispositivo) {
        this.codDispositivo = codDispositivo;
    }

    public Client() {
    }

    public Client(String nombre, boolean isSection) {
        this.nombre = nombre;
        this.isSection = isSection;
    }

    @Generated(hash = 1360733172)
    public Client(Long id, String idTnCliente, String nombre, int tnTipoClienteIdTnTipoCliente, String ruc, String direccion, String correoElectronico, String celular,
            String syncAt, String codDispositivo, boolean estado) {
        this.id = id;
        this.idTnCliente = idTnCliente;
        this.nombre = nombre;
        this.tnTipoClienteIdTnTipoCliente = tnTipoClienteIdTnTipoCliente;
        this.ruc = ruc;
        this.direccion = direccion;
        this.correoElectronico = correoElectronico;
        this.celular = celular;
        this.isSection = false;
        this.syncAt = syncAt;
        this.estado = estado;
        this.codDispositivo = codDispositivo;
    }

    protected Client(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        idTnCliente = in.readString();
        tnTipoClienteIdTnTipoCliente = in.readInt();
        nombre = in.readString();
        ruc = in.readString();
        direccion = in.readString();
        correoElectronico = in.readString();
        celular = in.readString();
        isSection = in.readByte() != 0;
        syncAt = in.readString();
        estado = in.readByte() != 0;
        codDispositivo = in.readString();
    }

    public Client(Long id, String idTnCliente, int tnTipoClienteIdTnTipoCliente, String nombre, String ruc, String direccion, String correoElectronico, String celular, boolean isSection, String syncAt, boolean estado) {
        this.id = id;
        this.idTnCliente = idTnCliente;
        this.tnTipoClienteIdTnTipoCliente = tnTipoClienteIdTnTipoCliente;
        this.nombre = nombre;
        this.ruc = ruc;
        this.direccion = direccion;
        this.correoElectronico = correoElectronico;
        this.celular = celular;
        this.isSection = isSection;
        this.syncAt = syncAt;
        this.estado = estado;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSyncAt() {
        return this.syncAt;
    }

    public void setSyncAt(String syncAt) {
        this.syncAt = syncAt;
    }

    public String getIdTnCliente() {
        return this.idTnCliente;
    }

    public void setIdTnCliente(String idTnCliente) {
        this.idTnCliente = idTnCliente;
    }

    public TypeClient getTypeClient() {
        return this.TypeClient;
    }

    public void setTypeClient(TypeClient typeClient) {
        this.TypeClient = typeClient;
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public int getTnTipoClienteIdTnTipoCliente() {
        return this.tnTipoClienteIdTnTipoCliente;
    }

    public void setTnTipoClienteIdTnTipoCliente(int idTnTipoCliente) {
        this.tnTipoClienteIdTnTipoCliente = idTnTipoCliente;
    }

    public String getRuc() {
        return this.ruc;
    }

    public void setRuc(String ruc) {
        this.ruc = ruc;
    }

    public String getDireccion() {
        return this.direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCorreoElectronico() {
        return this.correoElectronico;
    }

    public void setCorreoElectronico(String correoElectronico) {
        this.correoElectronico = correoElectronico;
    }

    public String getCelular() {
        return this.celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public boolean isSection() {
        return isSection;
    }

    public void setSection(boolean section) {
        isSection = section;
    }

    public boolean getIsSection() {
        return isSection;
    }

    public void setIsSection(boolean section) {
        this.isSection = section;
    }

    public boolean isEstado() {
        return estado;
    }

    public void setEstado(boolean estado) {
        this.estado = estado;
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
        dest.writeString(idTnCliente);
        dest.writeInt(tnTipoClienteIdTnTipoCliente);
        dest.writeString(nombre);
        dest.writeString(ruc);
        dest.writeString(direccion);
        dest.writeString(correoElectronico);
        dest.writeString(celular);
        dest.writeByte((byte) (isSection ? 1 : 0));
        dest.writeString(syncAt);
        dest.writeByte((byte) (estado ? 1 : 0));
        dest.writeString(codDispositivo);
    }

    @Override
    public String toString() {
        return "Client{" +
                "id=" + id +
                ", idTnCliente='" + idTnCliente + '\'' +
                ", tnTipoClienteIdTnTipoCliente=" + tnTipoClienteIdTnTipoCliente +
                ", nombre='" + nombre + '\'' +
                ", ruc='" + ruc + '\'' +
                ", direccion='" + direccion + '\'' +
                ", correoElectronico='" + correoElectronico + '\'' +
                ", celular='" + celular + '\'' +
                ", isSection=" + isSection +
                ", TypeClient=" + TypeClient +
                ", syncAt='" + syncAt + '\'' +
                ", estado=" + estado +
                '}';
    }

    public boolean getEstado() {
        return this.estado;
    }

    public static final Creator<Client> CREATOR = new Creator<Client>() {
        @Override
        public Client createFromParcel(Parcel in) {
            return new Client(in);
        }

        @Override
        public Client[] newArray(int size) {
            return new Client[size];
        }
    };

    public static Comparator<Client> NameComparator = new Comparator<Client>() {

        public int compare(Client s1, Client s2) {
            String r1 = s1.getNombre().toUpperCase();
            String r2 = s2.getNombre().toUpperCase();
            //ascending order
            return r1.compareTo(r2);
        }
    };
}
