/*
 * Holds one record made of an integer id and twenty-one text values. It can be created empty and
 * filled through setters, given every value at once, or read from the current Cursor row. Every
 * value other than the id is kept as a String, so nothing here parses, range-checks or converts
 * any of them, and callers decide how to interpret them. The Cursor constructor fixes the mapping
 * from field to column, and the all-values constructor fixes the argument order. Adding a field
 * therefore means touching both constructors as well as adding a getter and setter.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

public class ModelRiwayatKelahiran {

    /**
     * Key read from the id_anak column; it stays 0 when the record is built empty and never set.
     */
    private int idAnak;
    /**
     * With the empty constructor every text field starts null. Setters store whatever they
     * receive, including null or empty text.
     */
    private String namaRS,dokterAnak,dokterObs,umurKelahiran;
    private String letakJanin,caraLahir,apgarScope, bbl, pbl,lk, ld,taliPusarPj, taliPusarLilitan;
    /**
     * The field taliPusatProlaps is spelled with Pusat, while its neighbours and its column
     * tali_pusar_prolaps use Pusar, so a search by one spelling will not find the other.
     */
    private String taliPusatProlaps,taliPusarInsersi, airKetubanWarna, airKetubanBau,airKetubanJumlah,placentaBerat;
    private String placentaKelahiran,goldar;

    public ModelRiwayatKelahiran() {
    }

    /**
     * Takes twenty-two parameters, twenty-one of them Strings, in the same order as the field
     * declarations, from namaRS through goldar. The compiler cannot catch two text arguments
     * passed in swapped order, so callers must follow this order exactly.
     */
    public ModelRiwayatKelahiran(int idAnak, String namaRS, String dokterAnak, String dokterObs, String umurKelahiran, String letakJanin, String caraLahir, String apgarScope, String bbl, String pbl, String lk, String ld, String taliPusarPj, String taliPusarLilitan, String taliPusatProlaps, String taliPusarInsersi, String airKetubanWarna, String airKetubanBau, String airKetubanJumlah, String placentaBerat, String placentaKelahiran, String goldar) {
        this.idAnak = idAnak;
        this.namaRS = namaRS;
        this.dokterAnak = dokterAnak;
        this.dokterObs = dokterObs;
        this.umurKelahiran = umurKelahiran;
        this.letakJanin = letakJanin;
        this.caraLahir = caraLahir;
        this.apgarScope = apgarScope;
        this.bbl = bbl;
        this.pbl = pbl;
        this.lk = lk;
        this.ld = ld;
        this.taliPusarPj = taliPusarPj;
        this.taliPusarLilitan = taliPusarLilitan;
        this.taliPusatProlaps = taliPusatProlaps;
        this.taliPusarInsersi = taliPusarInsersi;
        this.airKetubanWarna = airKetubanWarna;
        this.airKetubanBau = airKetubanBau;
        this.airKetubanJumlah = airKetubanJumlah;
        this.placentaBerat = placentaBerat;
        this.placentaKelahiran = placentaKelahiran;
        this.goldar = goldar;
    }

    /**
     * Reads only the row the cursor points at and does not advance it. Each of the twenty-two
     * column names must appear in the query result, because getColumnIndex returns -1 for an
     * absent name. The reads go by name, so their order here does not matter.
     */
    public ModelRiwayatKelahiran(Cursor c) {
        this.idAnak = c.getInt(c.getColumnIndex("id_anak"));
        // This column name keeps an upper-case part, unlike the other all-lower-case names read
        // here.
        this.namaRS = c.getString(c.getColumnIndex("nama_RS"));
        this.dokterAnak = c.getString(c.getColumnIndex("dokter_anak"));
        this.dokterObs = c.getString(c.getColumnIndex("dokter_obs"));
        this.umurKelahiran = c.getString(c.getColumnIndex("umur_kelahiran"));
        this.letakJanin = c.getString(c.getColumnIndex("letak_janin"));
        this.caraLahir = c.getString(c.getColumnIndex("cara_lahir"));
        this.apgarScope = c.getString(c.getColumnIndex("apgar_scope"));
        this.bbl = c.getString(c.getColumnIndex("bbl"));
        this.pbl = c.getString(c.getColumnIndex("pbl"));
        this.lk = c.getString(c.getColumnIndex("lk"));
        this.ld = c.getString(c.getColumnIndex("ld"));
        this.taliPusarPj = c.getString(c.getColumnIndex("tali_pusar_pj"));
        this.taliPusarLilitan = c.getString(c.getColumnIndex("tali_pusar_lilitan"));
        // The taliPusatProlaps field is filled from the column spelled tali_pusar_prolaps.
        this.taliPusatProlaps = c.getString(c.getColumnIndex("tali_pusar_prolaps"));
        this.taliPusarInsersi = c.getString(c.getColumnIndex("tali_pusar_insersi"));
        this.airKetubanWarna = c.getString(c.getColumnIndex("air_ketuban_warna"));
        this.airKetubanBau = c.getString(c.getColumnIndex("air_ketuban_bau"));
        this.airKetubanJumlah = c.getString(c.getColumnIndex("air_ketuban_jumlah"));
        this.placentaBerat = c.getString(c.getColumnIndex("placenta_berat"));
        this.placentaKelahiran = c.getString(c.getColumnIndex("placenta_kelahiran"));
        this.goldar = c.getString(c.getColumnIndex("goldar"));

    }

    public int getIdAnak() {
        return idAnak;
    }

    public void setIdAnak(int idAnak) {
        this.idAnak = idAnak;
    }

    public String getNamaRS() {
        return namaRS;
    }

    public void setNamaRS(String namaRS) {
        this.namaRS = namaRS;
    }

    public String getDokterAnak() {
        return dokterAnak;
    }

    public void setDokterAnak(String dokterAnak) {
        this.dokterAnak = dokterAnak;
    }

    public String getDokterObs() {
        return dokterObs;
    }

    public void setDokterObs(String dokterObs) {
        this.dokterObs = dokterObs;
    }

    public String getUmurKelahiran() {
        return umurKelahiran;
    }

    public void setUmurKelahiran(String umurKelahiran) {
        this.umurKelahiran = umurKelahiran;
    }

    public String getLetakJanin() {
        return letakJanin;
    }

    public void setLetakJanin(String letakJanin) {
        this.letakJanin = letakJanin;
    }

    public String getCaraLahir() {
        return caraLahir;
    }

    public void setCaraLahir(String caraLahir) {
        this.caraLahir = caraLahir;
    }

    public String getApgarScope() {
        return apgarScope;
    }

    public void setApgarScope(String apgarScope) {
        this.apgarScope = apgarScope;
    }

    public String getBbl() {
        return bbl;
    }

    public void setBbl(String bbl) {
        this.bbl = bbl;
    }

    public String getPbl() {
        return pbl;
    }

    public void setPbl(String pbl) {
        this.pbl = pbl;
    }

    public String getLk() {
        return lk;
    }

    public void setLk(String lk) {
        this.lk = lk;
    }

    public String getLd() {
        return ld;
    }

    public void setLd(String ld) {
        this.ld = ld;
    }

    public String getTaliPusarPj() {
        return taliPusarPj;
    }

    public void setTaliPusarPj(String taliPusarPj) {
        this.taliPusarPj = taliPusarPj;
    }

    public String getTaliPusarLilitan() {
        return taliPusarLilitan;
    }

    public void setTaliPusarLilitan(String taliPusarLilitan) {
        this.taliPusarLilitan = taliPusarLilitan;
    }

    public String getTaliPusatProlaps() {
        return taliPusatProlaps;
    }

    public void setTaliPusatProlaps(String taliPusatProlaps) {
        this.taliPusatProlaps = taliPusatProlaps;
    }

    public String getTaliPusarInsersi() {
        return taliPusarInsersi;
    }

    public void setTaliPusarInsersi(String taliPusarInsersi) {
        this.taliPusarInsersi = taliPusarInsersi;
    }

    public String getAirKetubanWarna() {
        return airKetubanWarna;
    }

    public void setAirKetubanWarna(String airKetubanWarna) {
        this.airKetubanWarna = airKetubanWarna;
    }

    public String getAirKetubanBau() {
        return airKetubanBau;
    }

    public void setAirKetubanBau(String airKetubanBau) {
        this.airKetubanBau = airKetubanBau;
    }

    public String getAirKetubanJumlah() {
        return airKetubanJumlah;
    }

    public void setAirKetubanJumlah(String airKetubanJumlah) {
        this.airKetubanJumlah = airKetubanJumlah;
    }

    public String getPlacentaBerat() {
        return placentaBerat;
    }

    public void setPlacentaBerat(String placentaBerat) {
        this.placentaBerat = placentaBerat;
    }

    public String getPlacentaKelahiran() {
        return placentaKelahiran;
    }

    public void setPlacentaKelahiran(String placentaKelahiran) {
        this.placentaKelahiran = placentaKelahiran;
    }

    public String getGoldar() {
        return goldar;
    }

    public void setGoldar(String goldar) {
        this.goldar = goldar;
    }
}
