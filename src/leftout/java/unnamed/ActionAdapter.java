// Members of unnamed.ActionAdapter left out of the build (cut verbatim).
package unnamed;

// Also left out (cut verbatim): kinds 0-15, 17-20 and the default of invoke, with the (SelectionHolder, SelectableItem, boolean) constructor that selects kind 15: nothing in this version builds them (ActionAdapter is built only with kinds 16 and 21); they name library internals (OkHttp's DNS calls and HTTP/2 streams, the ads SDK's callbacks) and screen classes that the tree does not hold under these names (XUser, EventSource, EnabledFlag, SelectionHolder …). An unknown kind now fails with IllegalArgumentException.
/*
      case 0:
        ((ArgCallback) arg1).invoke(arg2);
        return UnitValue.INSTANCE;
      case 1:
        ((ArgCallback) arg1).invoke((LoadAdError) arg2);
        return UnitValue.INSTANCE;
      case 2: {
        FullScreenCallbacks callbacks = (FullScreenCallbacks) arg1;
        FullScreenContentError error = (FullScreenContentError) arg2;
        ((Action1) callbacks.onShowFailed).invoke(error);
        return UnitValue.INSTANCE;
      }
      case 3:
        return SingleListFactory.create(new kotlin.Pair(((ObjectCreator) arg1), ((ClassReference) arg2)));
      case 4: {
        EventDispatcher dispatcher = (EventDispatcher) arg1;
        EventItem event = (EventItem) arg2;
        dispatcher.listener.invoke(event);
        return UnitValue.INSTANCE;
      }
      case 5: {
        EnumValuesSerializer serializer = (EnumValuesSerializer) arg1;
        String serialName = (String) arg2;
        Enum[] values = serializer.values;
        // Elements are added in the order of serializer.values, so each element's index equals its
        // position in that array.
        GeneratedDescriptor descriptor = new EnumTypeDescriptor(serialName, values.length);
        for (Enum value : values) {
          descriptor.addElement(value.name(), false);
        }
        return descriptor;
      }
      case 6: {
        UserRowHolder holder = (UserRowHolder) arg1;
        XUser user = (XUser) arg2;
        holder.callback.onUserClick(user);
        return UnitValue.INSTANCE;
      }
      case 7: {
        UserItemHolder holder = (UserItemHolder) arg1;
        XUser user = (XUser) arg2;
        holder.callback.onUserAction(user, null);
        return UnitValue.INSTANCE;
      }
      case 8:
        return Http2Connection.ReaderRunnable.e((Http2Connection) arg1, (Http2Stream) arg2);
      case 9:
        return Http2Connection.ReaderRunnable.a((Http2Connection) arg1, (PeerSettings) arg2);
      case 10: {
        List items = (List) arg1;
        OverlayFragment fragment = (OverlayFragment) arg2;
        for (OverlayItem item : (List<OverlayItem>) items) {
          OverlayStyle style = (OverlayStyle) fragment.getViewModel().styles.get(item.id);
          // An item placed exactly at the origin is also treated as unpositioned.
          if (item.x == 0.0F && item.y == 0.0F) {
            // Items without a position start at the centre of the container.
            int centerX = fragment.getContainer().getWidth() / 2;
            int centerY = fragment.getContainer().getHeight() / 2;
            item.x = centerX;
            item.y = centerY;
            OverlayViewModel viewModel = fragment.getViewModel();
            // No view is bound for this item in this pass; only its stored position changes.
            viewModel.launchTask(null, new UpdateItemTask(viewModel, item, null, 2));
            continue;
          }
          int id = item.id;
          OverlayView existing = (OverlayView) fragment.getContainer().findViewById(id);
          if (existing != null) {
            // The second argument is false only while the first load is in progress.
            existing.bind(item, !fragment.getViewModel().initialLoad, style);
            continue;
          }
          OverlayView view = new OverlayView(fragment.requireContext());
          view.setId(id);
          // -2 is WRAP_CONTENT for both width and height.
          fragment.getContainer().addView(view, new ViewGroup.LayoutParams(-2, -2));
          view.setListener(fragment);
          view.bind(item, true, style);
        }
        // The flag is cleared after the loop, so every item in the first batch sees initialLoad as
        // true.
        fragment.getViewModel().initialLoad = false;
        return UnitValue.INSTANCE;
      }
      case 11: {
        DialogHolder holder = (DialogHolder) arg1;
        Action1 onDone = (Action1) arg2;
        // The dialog is dismissed before the callback runs.
        holder.dismiss();
        onDone.invoke(Boolean.TRUE);
        return UnitValue.INSTANCE;
      }
      case 12:
        ((InterstitialAd) arg1).show((Activity) arg2);
        return UnitValue.INSTANCE;
      case 13: {
        FieldDescriptor descriptor = (FieldDescriptor) arg1;
        BaseTask json = (BaseTask) arg2;
        Map map = new LinkedHashMap<>();
        JsonSettings settings = json.config;
        DescriptorChecks.validate(json, descriptor);
        int count = descriptor.getElementCount();
        for (int i = 0; i < count; i++) {
          Iterable annotations = descriptor.getElementAnnotations(i);
          ArrayList matching = new ArrayList<>();
          for (Object o : annotations) {
            if (o instanceof AlternativeNames) {
              matching.add(o);
            }
          }
          // An element carrying more than one AlternativeNames annotation is treated as having
          // none.
          AlternativeNames alternatives = (AlternativeNames) (matching.size() == 1 ? matching.get(0) : null);
          if (alternatives != null) {
            String[] names = alternatives.names();
            if (names != null) {
              for (String name : names) {
                String what;
                if (Checks.areEqual(descriptor.getKind(), SerialKinds.ENUM_KIND)) {
                  what = "enum value";
                } else {
                  what = "property";
                }
                // The map records each alternative name with its element index, for example
                // element 0 with {"a","b"} and element 2 with {"c"} give {a=0, b=0, c=2}. A name
                // repeated anywhere, even within one element's own list, throws.
                if (map.containsKey(name)) {
                  String message = "The suggested name '" + name + "' for " + what + " " + descriptor.getElementName(i)
                      + " is already one of the names for " + what + " "
                      + descriptor.getElementName(((Number) MapsKt.getValue(map, name)).intValue()) + " in " + descriptor;
                  throw new JsonFormatException(ErrorMessages.format(-1, message, null, null, null));
                }
                map.put(name, i);
              }
            }
          }
        }
        // When there are no alternative names, the shared empty instance is returned instead of
        // the new map.
        return map.isEmpty() ? EmptyMapHolder.INSTANCE : map;
      }
      case 14: {
        JobRunner runner = (JobRunner) arg1;
        JobRequest request = (JobRequest) arg2;
        runner.handler.dispatch(request.payload, null);
        return UnitValue.INSTANCE;
      }
      case 15: {
        SelectionHolder holder = (SelectionHolder) arg1;
        SelectableItem target = (SelectableItem) arg2;
        // The read and the update happen under one lock, so two concurrent truncations cannot
        // interleave.
        synchronized (holder.lock) {
          MutableStateHolder state = holder.state;
          Iterable current = (Iterable) state.getValue();
          ArrayList kept = new ArrayList<>();
          // Keep only the entries that come before the given item.
          for (Object o : current) {
            if (Checks.areEqual((SelectableItem) o, target)) {
              break;
            }
            kept.add(o);
          }
          // If the target is absent, the list is rewritten with all of its entries. The target
          // itself is never kept.
          state.updateState(null, kept);
        }
        return UnitValue.INSTANCE;
      }
      case 17: {
        Context context = (MainActivity) arg1;
        XUser user = (XUser) arg2;
        Bundle bundle = new Bundle();
        bundle.putParcelable("USER_KEY", user);
        // The profile always opens with dim mode off.
        bundle.putBoolean("IS_DIM_MODE", false);
        Intent intent = new Intent(context, XProfileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
        return UnitValue.INSTANCE;
      }
      case 18: {
        GifCacheKey gifCacheKey = (GifCacheKey) arg1;
        CharSequence input = (CharSequence) arg2;
        Matcher matcher = gifCacheKey.pattern.matcher(input);
        return FloatRounding.findMatch(matcher, 0, input);
      }
      case 19: {
        EventSource source = (EventSource) arg1;
        EventItem event = (EventItem) arg2;
        source.listener.invoke(event);
        return UnitValue.INSTANCE;
      }
      case 20:
        return StateMachineDnsCall.a((Dns.Callback) arg1, (StateMachineDnsCall) arg2);
        EnabledFlag flag = (EnabledFlag) arg1;
        Function0 action = (Function0) arg2;
        // The flag is read at invoke time, not when the adapter is built.
        if (flag.enabled) {
          action.invoke();
        }
        return UnitValue.INSTANCE;
      }
  /**
   * x2 is ignored; this constructor always selects kind 15.
   */
  public ActionAdapter(SelectionHolder x0, SelectableItem x1, boolean x2) {
    // Kind 15 sends invoke to the branch that reads holder.state under holder.lock, copies the
    // entries that come before the first one equal to the target by Checks.areEqual, writes that
    // shorter list back through updateState and returns UnitValue.INSTANCE.
    this.kind = 15;
    // invoke casts arg1 back to SelectionHolder for kind 15, so this pairing is what keeps that
    // cast from failing; the holder supplies both the lock and the state that is rewritten.
    this.arg1 = x0;
    // arg2 is the item the scan stops at. For a state of [a, b, c, b] with target b, a is kept,
    // the scan stops at the first b and [a] is stored, so every entry after the first match is
    // dropped, a second b included. A target equal to the first entry stores an empty list.
    this.arg2 = x1;
  }
*/
/* The import that only the cut cases used:
import okhttp3.internal.dns.StateMachineDnsCall;
*/
