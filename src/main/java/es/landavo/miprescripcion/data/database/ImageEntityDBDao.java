/*
 * Declares access to image_table: a batch insert, a batch update by primary key, and a lookup by
 * national code that yields at most one row as an RxJava Maybe.
 */
package es.landavo.miprescripcion.data.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Maybe;

@Dao
public interface ImageEntityDBDao {

    @Insert
    void insertAll(ImageEntityDB... imageEntityDB);

    @Update
    void update(ImageEntityDB... imageEntityDB);

    @Query("SELECT * FROM image_table WHERE national_code LIKE :nationalCode")
    Maybe<ImageEntityDB> findByNationalCode(String nationalCode);
}
