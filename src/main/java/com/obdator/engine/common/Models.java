/*
 * Plain data holders whose public fields are mapped to JSON by their JsonField names, and each
 * name matches its Java field.
 */
package com.obdator.engine.common;

import java.util.List;

import json.JsonField;

/**
 * Serialized request and response models.
 */
public class Models {
  /**
   * Describes one file for a lookup. Every attribute, including the size, travels as a string, and
   * certificate data is carried as string arrays.
   */
  public static class FileInfo {
    @JsonField(name = "md5")               public String md5;
    @JsonField(name = "filePath")          public String filePath;
    @JsonField(name = "fileSize")          public String fileSize;
    @JsonField(name = "applicationName")   public String applicationName;
    @JsonField(name = "packageName")       public String packageName;
    @JsonField(name = "installerPackage")  public String installerPackage;
    @JsonField(name = "sha256")            public String sha256;
    @JsonField(name = "certChecksums")     public String[] certChecksums;
    @JsonField(name = "manifest")          public String manifest;
    @JsonField(name = "base64certs")       public String[] base64certs;
  }

  /**
   * A category id paired with a confidence value, both integers.
   */
  public static class CategoryInfo {
    @JsonField(name = "catid")             public int catid;
    @JsonField(name = "conf")              public int conf;
  }

  public static class AppDetail {
    @JsonField(name = "md5")               public String md5;
    @JsonField(name = "partnerId")         public String partnerId;
    @JsonField(name = "malwareName")       public String malwareName;
    @JsonField(name = "customType")        public String customType;
    @JsonField(name = "malwareType")       public int malwareType;
  }

  /**
   * A lookup response that holds per-app details for recognised hashes and lists the other MD5
   * strings separately in unknownMd5s.
   */
  public static class AppLookupResult {
    @JsonField(name = "appDetails")        public AppDetail[] appDetails;
    @JsonField(name = "unknownMd5s")       public String[] unknownMd5s;
  }

  /**
   * A reputation response holding a score, an a1cat value and a list of category entries.
   */
  public static class ReputationResult {
    @JsonField(name = "a1cat")             public int a1cat;
    @JsonField(name = "reputation")        public int reputation;
    @JsonField(name = "cats")              public List<CategoryInfo> cats;
  }
}
