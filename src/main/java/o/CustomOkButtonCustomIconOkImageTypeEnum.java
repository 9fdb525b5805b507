package o;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.obdator.engine.common.license.ApiModels;

/**
 * Adapter for ApiModels.ErrorInfo: writes an object with one int field taken from item.errorCode, and reads such an object
 * back into a new ApiModels.ErrorInfo.
 */
public final class CustomOkButtonCustomIconOkImageTypeEnum extends putRating implements SessionMetadataCollector
{

    public CustomOkButtonCustomIconOkImageTypeEnum(final LevelStartEvent gson, final putItemCount fieldNameReader, final StartCheckoutEvent fieldNameWriter)
    {
        this.gson = gson;
        fieldReader = fieldNameReader;
        fieldWriter = fieldNameWriter;
    }

    @Override
    public final void values(final SessionEventTransform jsonWriter, final Object obj)
    {
        // A null object is written as JSON null, and read turns JSON null back into null.
        if (obj == null)
        {
            jsonWriter.nullValue();
            return;
        }
        ApiModels.ErrorInfo item = (ApiModels.ErrorInfo) obj;
        StartCheckoutEvent fieldnamewriter = fieldWriter;
        jsonWriter.beginObject();
        fieldnamewriter.valueOf(jsonWriter, 56);
        jsonWriter.value(Integer.valueOf(item.errorCode));
        jsonWriter.endObject();
    }

    @Override
    public final Object valueOf(final toBytes jsonReader)
    {
        if (jsonReader.peek() == JsonToken.NULL)
        {
            jsonReader.skipValue();
            return null;
        }
        ApiModels.ErrorInfo item = new ApiModels.ErrorInfo();
        putItemCount fieldnamereader = fieldReader;
        jsonReader.beginObject();
        while (jsonReader.hasNext())
        {
            // fieldReader maps each key to an index. Only index 40 fills item.errorCode, and every other
            // key is skipped, so unknown fields never fail the read.
            int i = fieldnamereader.getEciByKey(jsonReader);
            boolean flag;
            if (jsonReader.peek() != JsonToken.NULL)
            {
                flag = true;
            } else
            {
                flag = false;
            }
            switch (i)
            {
            default:
                jsonReader.skipValue();
                break;

            case 40:
                if (flag)
                {
                    try
                    {
                        item.errorCode = jsonReader.nextInt();
                    }
                    catch (final NumberFormatException e)
                    {
                        throw new JsonSyntaxException(e);
                    }
                } else
                {
                    // An explicit JSON null consumes the token and leaves item.errorCode at the value new
                    // ApiModels.ErrorInfo() gave it.
                    jsonReader.nextNull();
                }
                break;
            }
        }
        jsonReader.endObject();
        return item;
    }

    private LevelStartEvent gson;
    private putItemCount fieldReader;
    private StartCheckoutEvent fieldWriter;
}
