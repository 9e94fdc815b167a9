/*
 * Converts a user's list of AppUserSocietyListBean items to and from one JSON string for greenDAO,
 * using a single shared Gson. A null value on either side maps to null and is not serialized.
 */
package bean.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/** Stores a user's bound social accounts as one JSON text column. */
public class UserConverter implements PropertyConverter<List<AppUserSocietyListBean>, String> {
    private static final Gson GSON = new Gson();

    @Override
    public List<AppUserSocietyListBean> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the list's element type at runtime, so Gson builds
        // AppUserSocietyListBean items rather than generic maps.
        return databaseValue == null ? null : GSON.fromJson(databaseValue, new TypeToken<List<AppUserSocietyListBean>>() {}.getType());
    }

    @Override
    public String convertToDatabaseValue(List<AppUserSocietyListBean> entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
