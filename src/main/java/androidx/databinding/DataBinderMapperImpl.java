package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates (the data-binding compiler generates it per app): it
 * merges the app module's mapper, com.example.chatbird.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.chatbird.DataBinderMapperImpl());
  }
}
