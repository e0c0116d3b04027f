package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * This
 * base class should used to regulate the item view type and the view of the item.
 *
 */
public abstract class BaseItemProvider<T, V extends BaseViewHolder> {
  public Context context;
  public List<T> data;

  /**
   * The layout resource id of the item.
   *
   * @return layout resource id
   */
  public abstract int getLayoutId();

  /**
   * The specific item view type.
   *
   * @return item view type.
   */
  public abstract int getItemViewType();

  /**
   * Fill the data to the item view
   */
  public abstract void convert(V helper, T data, int position);

  /**
   * Default does nothing, so providers that need no click handling may leave it out.
   */
  public void onClick(V helper, T data, int position) {
  }

  /**
   * callback of item long click
   */
  public boolean onLongClick(V helper, T data, int position) {
    // Returning false reports the long click as not consumed.
    return false;
  }
}
