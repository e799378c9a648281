/*
 * A data holder for one plan rule: the plan id, an item name, a minimum and maximum item count,
 * item prices with and without the plan, additional and activation costs, registration date and
 * user, and a type number. It only stores values through getters and setters and prints them in
 * toString. It does no calculation or validation and is not Parcelable, so it cannot travel in an
 * Android Parcel as it stands.
 */
package com.talnetec.ticketea.model;

public class ReglasPlan {
    private int idTN_ReglasPlan;
    private int idTN_Plan;
    private String nombre_item;
    /**
     * The bean does not check that the minimum is at most the maximum, or that either value is
     * non-negative. Any such bound has to be enforced wherever the values are set or used.
     */
    private int num_item_minimo;
    private int num_item_maximo;
    /**
     * Prices and costs are primitive doubles, so an unset value reads as 0.0. That value cannot be
     * told apart from a real zero price.
     */
    private double precio_item;
    private double precio_item_sin_plan;
    private double costo_adicional;
    private double costo_activacion;
    /**
     * The registration date is kept as a raw String and is never parsed or checked here.
     */
    private String fecha_registro;
    private String usuario_registro;
    private int tipo_artefacto;

    /**
     * Leaves every number at 0 and every String at null until the setters are called.
     */
    public ReglasPlan() {
    }

    public int getIdTN_ReglasPlan() {
        return idTN_ReglasPlan;
    }

    public void setIdTN_ReglasPlan(int idTN_ReglasPlan) {
        this.idTN_ReglasPlan = idTN_ReglasPlan;
    }

    public int getIdTN_Plan() {
        return idTN_Plan;
    }

    public void setIdTN_Plan(int idTN_Plan) {
        this.idTN_Plan = idTN_Plan;
    }

    public String getNombre_item() {
        return nombre_item;
    }

    public void setNombre_item(String nombre_item) {
        this.nombre_item = nombre_item;
    }

    public int getNum_item_minimo() {
        return num_item_minimo;
    }

    public void setNum_item_minimo(int num_item_minimo) {
        this.num_item_minimo = num_item_minimo;
    }

    public int getNum_item_maximo() {
        return num_item_maximo;
    }

    public void setNum_item_maximo(int num_item_maximo) {
        this.num_item_maximo = num_item_maximo;
    }

    public double getPrecio_item() {
        return precio_item;
    }

    public void setPrecio_item(double precio_item) {
        this.precio_item = precio_item;
    }

    public double getCosto_adicional() {
        return costo_adicional;
    }

    public void setCosto_adicional(double costo_adicional) {
        this.costo_adicional = costo_adicional;
    }

    public double getCosto_activacion() {
        return costo_activacion;
    }

    public void setCosto_activacion(double costo_activacion) {
        this.costo_activacion = costo_activacion;
    }

    public String getFecha_registro() {
        return fecha_registro;
    }

    public void setFecha_registro(String fecha_registro) {
        this.fecha_registro = fecha_registro;
    }

    public String getUsuario_registro() {
        return usuario_registro;
    }

    public void setUsuario_registro(String usuario_registro) {
        this.usuario_registro = usuario_registro;
    }

    public double getPrecio_item_sin_plan() {
        return precio_item_sin_plan;
    }

    public void setPrecio_item_sin_plan(double precio_item_sin_plan) {
        this.precio_item_sin_plan = precio_item_sin_plan;
    }

    public int getTipo_artefacto() {
        return tipo_artefacto;
    }

    public void setTipo_artefacto(int tipo_artefacto) {
        this.tipo_artefacto = tipo_artefacto;
    }

    /**
     * Lists all twelve fields, quoting the three String fields and printing null ones as the text
     * "null".
     */
    @Override
    public String toString() {
        return "ReglasPlan{" +
                "idTN_ReglasPlan=" + idTN_ReglasPlan +
                ", idTN_Plan=" + idTN_Plan +
                ", nombre_item='" + nombre_item + '\'' +
                ", num_item_minimo=" + num_item_minimo +
                ", num_item_maximo=" + num_item_maximo +
                ", precio_item=" + precio_item +
                ", precio_item_sin_plan=" + precio_item_sin_plan +
                ", costo_adicional=" + costo_adicional +
                ", costo_activacion=" + costo_activacion +
                ", fecha_registro='" + fecha_registro + '\'' +
                ", usuario_registro='" + usuario_registro + '\'' +
                ", tipo_artefacto=" + tipo_artefacto +
                '}';
    }
}
