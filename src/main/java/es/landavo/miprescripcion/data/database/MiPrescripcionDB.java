/*
 * Abstract Room database exposing eight DAO accessors, among them the image DAO; each accessor
 * returns a DAO bound to this database, as ImageEntityDBDao_Impl takes the database in its
 * constructor.
 */
package es.landavo.miprescripcion.data.database;

import androidx.room.RoomDatabase;

public abstract class MiPrescripcionDB extends RoomDatabase {

    public abstract ImageEntityDBDao imageDao();

    public abstract MpPrescripcionesEntityDBDao mpPrescripcionesDao();

    public abstract MpAlarmEntityDBDao mpAlarmEntityDBDao();

    public abstract MpHorarioComidasEntityDBDao mpHorarioComidasEntityDBDao();

    public abstract MpTomasEntityDBDao mpTomasDBDao();

    public abstract MpTomasSSPAEntityDBDao mpTomasSSPADao();

    public abstract MpUsuariosEntityDBDao mpUsuariosDao();

    public abstract MpUsuariosAppEntityDBDao mpUsuariosAppDao();
}
