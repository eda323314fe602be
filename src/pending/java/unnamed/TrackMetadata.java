/*
 * Holds one track's metadata as an immutable value, read once from a mutable SentPhotoViewHolder
 * in the constructor. The constructor first reconciles isPlayable, folderType and mediaType so
 * that whichever are present fill in the missing ones, then copies every other holder field
 * unchanged. buildUpon goes the other way and returns a fresh holder loaded with the stored
 * values; a caller edits that holder and passes it to the constructor to get a changed copy.
 * equals and hashCode compare contents, including the artwork bytes. A shared EMPTY instance is
 * created once in the static initializer.
 */
package unnamed;

import android.text.TextUtils;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.Objects;

/**
 * Immutable track fields built from a SentPhotoViewHolder; buildUpon copies them back so a changed
 * copy can be built.
 */
public final class TrackMetadata {

    /**
     * Built in the static block from a holder whose only set field is an empty command list. Its
     * nullable fields are therefore all null, and with both isPlayable and folderType null the
     * constructor derives nothing, so it equals any instance built the same way.
     */
    public static final TrackMetadata EMPTY;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final CharSequence artist;

    /**
     * Assigned from the holder's array without a copy, so later writes into that array change what
     * equals and hashCode report for this object.
     */
    public final byte[] artworkData;
    public final Integer artworkDataType;
    public final CharSequence compilation;
    public final CharSequence composer;
    public final CharSequence conductor;
    public final CharSequence description;
    public final CharSequence discNumber;
    /**
     * -1 marks a non-playable item and 0 to 6 are the values the constructor can derive; any other
     * Integer supplied by the holder is stored as given.
     */
    public final Integer folderType;
    public final Integer genre;
    public final Boolean isPlayable;
    public final CharSequence writer;
    /**
     * When derived from folderType it is 0, 20 or 21 to 25. A value supplied by the holder is kept
     * as it is, even when it does not line up with folderType.
     */
    public final Integer mediaType;
    public final CharSequence displayTitle;
    public final Integer recordingDay;
    public final Integer recordingMonth;
    public final Integer recordingYear;
    public final Integer releaseDay;
    public final Integer releaseMonth;
    public final Integer releaseYear;
    public final Integer totalDiscCount;
    public final Integer totalTrackCount;
    public final Integer trackNumber;
    public final Integer year;
    public final CharSequence title;
    public final ImmutableList supportedCommands;

    static {
        // EMPTY has only an empty command list and every other field null, so one shared instance
        // serves all callers.
        SentPhotoViewHolder holder = new SentPhotoViewHolder();
        holder.supportedCommands = ImmutableList.of();
        EMPTY = new TrackMetadata(holder);
        FieldKeys.register(0, 1, 2, 3, 4);
        FieldKeys.register(5, 6, 8, 9, 10);
        FieldKeys.register(11, 12, 13, 14, 15);
        FieldKeys.register(16, 17, 18, 19, 20);
        FieldKeys.register(21, 22, 23, 24, 25);
        FieldKeys.register(26, 27, 28, 29, 30);
        FieldKeys.register(31, 32, 33, 34, 35);
        Dispatcher.reserve(1000);
    }

    public TrackMetadata(SentPhotoViewHolder holder) {
        // Each holder slot is cast to its field's type, so a slot holding some other type throws
        // ClassCastException here, before any field is assigned.
        Boolean isPlayable = (Boolean) holder.isPlayable;
        Integer folderType = (Integer) holder.folderType;
        Integer mediaType = (Integer) holder.mediaType;
        // isPlayable and folderType are reconciled before storing: whichever is given fills in the
        // other, and mediaType fills a missing folderType or the reverse.
        if (isPlayable != null) {
            // Not playable forces folderType -1, whatever the holder held.
            if (!isPlayable) {
                folderType = -1;
            } else if (folderType == null || folderType == -1) {
                // With no mediaType either, folderType falls back to 0.
                if (mediaType == null) {
                    folderType = 0;
                } else {
                    // Example: mediaType 22 gives folderType 3, 7 gives 1, and 0, 20 or an
                    // unlisted value such as 40 gives 0. Unboxing cannot meet null here, because
                    // the null case was settled just above.
                    switch (mediaType) {
                        default:
                            folderType = 0;
                            break;
                        case 21:
                            folderType = 2;
                            break;
                        case 22:
                            folderType = 3;
                            break;
                        case 23:
                            folderType = 4;
                            break;
                        case 24:
                            folderType = 5;
                            break;
                        case 25:
                            folderType = 6;
                            break;
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 31:
                        case 32:
                        case 33:
                        case 34:
                        case 35:
                            // Types 1 to 19 and 31 to 35 all collapse to folderType 1, so the
                            // exact mediaType cannot be recovered from folderType alone.
                            folderType = 1;
                            break;
                    }
                }
            }
        } else if (folderType != null) {
            // Reached only when isPlayable is null: folderType -1 implies not playable, any other
            // value implies playable. With folderType also null, both stay null.
            if (folderType == -1) {
                isPlayable = false;
            } else {
                isPlayable = true;
                // A given mediaType is never overwritten; a missing one is derived, e.g.
                // folderType 3 gives 22, 1 gives 0, and 0 or any unlisted value gives 20.
                if (mediaType == null) {
                    // folderType is known to be non-null here, so unboxing it for the switch
                    // cannot throw.
                    switch (folderType) {
                        default:
                            mediaType = 20;
                            break;
                        case 1:
                            mediaType = 0;
                            break;
                        case 2:
                            mediaType = 21;
                            break;
                        case 3:
                            mediaType = 22;
                            break;
                        case 4:
                            mediaType = 23;
                            break;
                        case 5:
                            mediaType = 24;
                            break;
                        case 6:
                            mediaType = 25;
                            break;
                    }
                }
            }
        }
        title = (CharSequence) holder.title;
        artist = (CharSequence) holder.artist;
        albumTitle = (CharSequence) holder.albumTitle;
        albumArtist = (CharSequence) holder.albumArtist;
        displayTitle = (CharSequence) holder.displayTitle;
        artworkData = (byte[]) holder.artworkData;
        artworkDataType = (Integer) holder.artworkDataType;
        trackNumber = (Integer) holder.trackNumber;
        totalTrackCount = (Integer) holder.totalTrackCount;
        // The reconciled locals are stored, not the holder's raw values. For example, a holder
        // with isPlayable false and folderType 2 yields folderType -1.
        this.folderType = folderType;
        this.isPlayable = isPlayable;
        this.year = (Integer) holder.year;
        // recordingYear is read from the same holder.year as year, so the two fields always hold
        // the same value.
        recordingYear = year;
        recordingMonth = (Integer) holder.recordingMonth;
        recordingDay = (Integer) holder.recordingDay;
        releaseYear = (Integer) holder.releaseYear;
        releaseMonth = (Integer) holder.releaseMonth;
        releaseDay = (Integer) holder.releaseDay;
        writer = (CharSequence) holder.writer;
        composer = (CharSequence) holder.composer;
        conductor = (CharSequence) holder.conductor;
        discNumber = (CharSequence) holder.discNumber;
        totalDiscCount = (Integer) holder.totalDiscCount;
        genre = (Integer) holder.genre;
        compilation = (CharSequence) holder.compilation;
        description = (CharSequence) holder.description;
        this.mediaType = mediaType;
        // Stored by reference. EMPTY's holder sets it to an empty list, while other holders pass
        // through whatever they hold, null included.
        supportedCommands = (ImmutableList) holder.supportedCommands;
    }

    /**
     * Fields are copied as stored, derived ones included, so rebuilding from this holder gives the
     * same values. artworkData and supportedCommands are shared by reference, not copied.
     */
    public final SentPhotoViewHolder buildUpon() {
        // Rebuilding from this holder derives nothing new. The stored isPlayable is either null
        // together with folderType, or non-null alongside a folderType other than -1 when
        // playable. The first branch therefore keeps both values, for example true with 3 stays 3.
        SentPhotoViewHolder holder = new SentPhotoViewHolder();
        holder.title = this.title;
        holder.artist = this.artist;
        holder.albumTitle = this.albumTitle;
        holder.albumArtist = this.albumArtist;
        holder.displayTitle = this.displayTitle;
        holder.artworkData = this.artworkData;
        holder.artworkDataType = this.artworkDataType;
        holder.trackNumber = this.trackNumber;
        holder.totalTrackCount = this.totalTrackCount;
        holder.folderType = this.folderType;
        holder.isPlayable = this.isPlayable;
        // Writing recordingYear into holder.year restores both year and recordingYear on rebuild,
        // since the constructor sets both from that one slot.
        holder.year = this.recordingYear;
        holder.recordingMonth = this.recordingMonth;
        holder.recordingDay = this.recordingDay;
        holder.releaseYear = this.releaseYear;
        holder.releaseMonth = this.releaseMonth;
        holder.releaseDay = this.releaseDay;
        holder.writer = this.writer;
        holder.composer = this.composer;
        holder.conductor = this.conductor;
        holder.totalDiscCount = this.totalDiscCount;
        holder.discNumber = this.discNumber;
        holder.genre = this.genre;
        holder.compilation = this.compilation;
        holder.description = this.description;
        holder.mediaType = this.mediaType;
        holder.supportedCommands = this.supportedCommands;
        return holder;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut; it also avoids walking the full field chain when an object is
        // compared with itself.
        if (this == o) {
            return true;
        }
        // Exact class match is required; subclasses never compare equal.
        if (o == null || TrackMetadata.class != o.getClass()) {
            return false;
        }
        // year has no check of its own; it always equals recordingYear, which is compared below.
        TrackMetadata that = (TrackMetadata) o;
        // Text fields use TextUtils.equals, so two nulls are equal; artwork is compared by
        // content, not by array identity.
        return TextUtils.equals(this.title, that.title)
                && TextUtils.equals(this.artist, that.artist)
                && TextUtils.equals(this.albumTitle, that.albumTitle)
                && TextUtils.equals(this.albumArtist, that.albumArtist)
                && TextUtils.equals(null, null)
                && TextUtils.equals(null, null)
                && TextUtils.equals(this.displayTitle, that.displayTitle)
                && Arrays.equals(this.artworkData, that.artworkData)
                && Objects.equals(this.artworkDataType, that.artworkDataType)
                && Objects.equals(this.trackNumber, that.trackNumber)
                && Objects.equals(this.totalTrackCount, that.totalTrackCount)
                && Objects.equals(this.folderType, that.folderType)
                && Objects.equals(this.isPlayable, that.isPlayable)
                && Objects.equals(this.recordingYear, that.recordingYear)
                && Objects.equals(this.recordingMonth, that.recordingMonth)
                && Objects.equals(this.recordingDay, that.recordingDay)
                && Objects.equals(this.releaseYear, that.releaseYear)
                && Objects.equals(this.releaseMonth, that.releaseMonth)
                && Objects.equals(this.releaseDay, that.releaseDay)
                && TextUtils.equals(this.writer, that.writer)
                && TextUtils.equals(this.composer, that.composer)
                && TextUtils.equals(this.conductor, that.conductor)
                && TextUtils.equals(this.discNumber, that.discNumber)
                && Objects.equals(this.totalDiscCount, that.totalDiscCount)
                && Objects.equals(this.genre, that.genre)
                && TextUtils.equals(this.compilation, that.compilation)
                && TextUtils.equals(null, null)
                && TextUtils.equals(this.description, that.description)
                && Objects.equals(this.mediaType, that.mediaType)
                && Objects.equals(this.supportedCommands, that.supportedCommands);
    }

    /**
     * Objects.hash boxes each argument into one varargs array. Because Arrays.hashCode is used,
     * two instances whose artwork arrays hold equal bytes get equal hashes. This matches the
     * Arrays.equals check in equals.
     */
    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, artwork by content. The constant null and true
        // slots add the same amount to every instance, so equal objects still hash equal, but
        // reordering arguments changes every hash value.
        return Objects.hash(
                this.title,
                this.artist,
                this.albumTitle,
                this.albumArtist,
                null,
                null,
                this.displayTitle,
                null,
                null,
                null,
                Arrays.hashCode(this.artworkData),
                this.artworkDataType,
                null,
                this.trackNumber,
                this.totalTrackCount,
                this.folderType,
                this.isPlayable,
                null,
                this.recordingYear,
                this.recordingMonth,
                this.recordingDay,
                this.releaseYear,
                this.releaseMonth,
                this.releaseDay,
                this.writer,
                this.composer,
                this.conductor,
                this.discNumber,
                this.totalDiscCount,
                this.genre,
                this.compilation,
                null,
                this.description,
                this.mediaType,
                true,
                this.supportedCommands);
    }
}
