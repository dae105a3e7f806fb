package androidx.databinding;

/**
 * The mapper that DataBindingUtil asks: this module's mapper and, through it, its libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.appmana.DataBinderMapperImpl());
  }
}
