package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (the data-binding compiler generates it per app): it
 * merges the app module's mapper, com.example.chatbird.DataBinderMapperImpl, named here so that
 * MergedDataBinderMapper loads it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.example.chatbird.DataBinderMapperImpl");
  }
}
